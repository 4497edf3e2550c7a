/*
 * A styled button that shows a short summary of one prompt and keeps that PromptUser for callers
 * to read back. Every constructor runs init, which sets the text style, background and padding and
 * then calls setPromptUser(null), so a new button starts hidden with no text. setPromptUser shows
 * the button with the prompt's short title and colours it by level, or hides the button when the
 * PromptUser or its inner prompt is null.
 */
package ca.jalvilia.taxicoop.controler.home.promptUser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.prompt.PromptUser;

public class PromptUserButton extends AppCompatButton {

    private PromptUser prompt;

    public PromptUserButton(Context context) {
        this(context, null);
    }

    public PromptUserButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptUserButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * Level 10000 gives green, 50000 yellow and 90000 red. Any other level leaves the current
     * background, which is either the drawable set in init or the colour from an earlier matching
     * level.
     */
    public void setPromptUser(PromptUser prompt){
        this.prompt = prompt;
        if (prompt != null && prompt.getPrompt() != null) {
            setVisibility(VISIBLE);
            setText(this.prompt.getPrompt().getShortTitle());

            // Background colour follows the prompt level
            switch (this.prompt.getPrompt().getLevel()){
                case 10000:
                    setBackgroundColor(getResources().getColor(R.color.green));
                    break;
                case 50000:
                    setBackgroundColor(getResources().getColor(R.color.yellow));
                    break;
                case 90000:
                    setBackgroundColor(getResources().getColor(R.color.red));
                    break;
            }
        } else {
            setVisibility(GONE);
            setText(null);
        }
    }

    public PromptUser getPromptUser(){
        return prompt;
    }



    private void init(){
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        setBackgroundResource(R.drawable.button_prompt_user_background);
        setCompoundDrawablesWithIntrinsicBounds(0 ,0, R.drawable.icone_next_arrow ,0);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold));
        setTextColor(getContext().getResources().getColor(R.color.white));
        // setTextSize with one argument uses sp units, so the text follows the user's font scale.
        setTextSize(18);

        //Make padding dynamic
        final float scale = getResources().getDisplayMetrics().density;
        int l = (int) (30 * scale);
        int t = (int) (15 * scale);
        int r = (int) (10 * scale);
        int b = (int) (15 * scale);
        setPadding(l, t, r, b);
        int minHeight = (int) (60 * scale);
        setMinimumHeight(minHeight);

        setPromptUser(null);
    }
}
