package app.view;

import android.content.Context;
import android.content.res.Resources;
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
		paddingRect = new Rect(16, 16, 16, 16);
		emptyRect = new Rect(0, 0, 0, 0);
		// -1 for both sizes is MATCH_PARENT, so the overlay covers its whole parent.
		this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		actionButton = new Button(context);
		// A generated ID is needed because the text field's toLeftOf rule refers to the button by
		// ID.
		actionButton.setId(View.generateViewId());
		Resources res = context.getResources();
		String resType = UnityPlayerGameActivity.a("3224393F2734");
		int resId = res.getIdentifier(UnityPlayerGameActivity.a("2E3B"), resType, "android");
		actionButton.setText(resId);
		RelativeLayout.LayoutParams buttonLp = new RelativeLayout.LayoutParams(-2, -2);
		buttonLp.addRule(15/*centerVertical*/);
		buttonLp.addRule(11/*alignParentRight*/);
		actionButton.setLayoutParams(buttonLp);
		actionButton.setBackgroundColor(0);
		this.addView(actionButton);
		editText.setId(View.generateViewId());
		RelativeLayout.LayoutParams editTextLp = new RelativeLayout.LayoutParams(-1, -2);
		editTextLp.addRule(15/*centerVertical*/);
		// The field fills the width left of the button, and the button stays at the right edge.
		editTextLp.addRule(0/*toLeftOf*/, actionButton.getId());
		editText.setLayoutParams(editTextLp);
		this.addView(editText);
		int left = paddingRect.left;
		int top = paddingRect.top;
		int right = paddingRect.right;
		int bottom = paddingRect.bottom;
		this.setPadding(left, top, right, bottom);
		// -1 is opaque white.
		this.setBackgroundColor(-1);
	}

	/**
	 * Overrides the overlay's own click handling, so listeners go to the button only.
	 */
	public final void setOnClickListener(View.OnClickListener listener) {
		actionButton.setOnClickListener(listener);
	}
}
