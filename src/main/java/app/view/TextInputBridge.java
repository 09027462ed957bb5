/*
 * Interface for a text input view. One call shows it with every option at once, separate calls
 * change its text, selection, limits and style, and another call hides it.
 */
package app.view;

import com.unity3d.player.O0;
import com.unity3d.player.t0_2;

// View bridge callbacks
public interface TextInputBridge {
	void show(String content, int type, boolean multiline, boolean passwordMode, boolean autocorrect, boolean autocomplete, String placeholder, int characterLimit, boolean isVisible, boolean isCancellable);
	void setStyle(t0_2 style);
	void reset();
	void setText(String content);
	void setSelection(int start, int end);
	void setCharacterLimit(int limit);
	void hide();
	void setHideInputField(boolean hide);
	boolean isConsumeOutsideTouchesEnabled();
	void setListener(O0 listener);
}
