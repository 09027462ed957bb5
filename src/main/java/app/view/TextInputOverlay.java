/*
 * Full-size white panel that lays out a given EditText next to an action button. The button is
 * pinned to the right edge, centred vertically, and has a transparent background. The text field
 * fills the remaining width to the button's left and is also centred vertically.
 * setOnClickListener is overridden, so a listener set on the overlay goes to the button and not to
 * the panel itself.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayerGameActivity;

public final class TextInputOverlay extends RelativeLayout {
	public final EditText textField;
	public final Rect paddingRect;
	public final Rect emptyRect;
	public final Button actionButton;

	public TextInputOverlay(Context context, EditText editText) {
		super(context);
		textField = editText;
		// Applied at the end of the constructor as 16 pixels of padding on each side.
		paddingRect = new Rect(16, 16, 16, 16);
		emptyRect = new Rect(0, 0, 0, 0);
		// The overlay covers its whole parent.
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		actionButton = new Button(context);
		actionButton.setId(View.generateViewId());
		Resources res = context.getResources();
		String resType = UnityPlayerGameActivity.a("3224393F2734");
		// The label is looked up by name among the platform's own resources; getIdentifier returns
		// 0 when the name is not found.
		int resId = res.getIdentifier(UnityPlayerGameActivity.a("2E3B"), resType, "android");
		actionButton.setText(resId);
		RelativeLayout.LayoutParams buttonLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonLp.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		actionButton.setLayoutParams(buttonLp);
		actionButton.setBackgroundColor(Color.TRANSPARENT);
		this.addView(actionButton);
		// Both children get generated ids so that the LEFT_OF rule below can refer to the button.
		editText.setId(View.generateViewId());
		RelativeLayout.LayoutParams editTextLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		editTextLp.addRule(RelativeLayout.CENTER_VERTICAL);
		// Depends on the button's id, which is already set, and the button is already added to the
		// layout.
		editTextLp.addRule(RelativeLayout.LEFT_OF, actionButton.getId());
		editText.setLayoutParams(editTextLp);
		this.addView(editText);
		this.setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
		this.setBackgroundColor(Color.WHITE);
	}

	public final void setOnClickListener(View.OnClickListener listener) {
		actionButton.setOnClickListener(listener);
	}
}
