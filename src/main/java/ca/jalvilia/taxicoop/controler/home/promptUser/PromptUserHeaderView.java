/*
 * A text header styled once in its constructor and then filled by setPrompt with a prompt's short
 * title, on a background chosen from the prompt's level.
 */
package ca.jalvilia.taxicoop.controler.home.promptUser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.prompt.Prompt;

/**
 * Header of the prompt screen: the prompt's short title on the colour of its level, as on the
 * home screen's PromptUserButton.
 */
public class PromptUserHeaderView extends AppCompatTextView {

    public PromptUserHeaderView(Context context) {
        this(context, null);
    }

    public PromptUserHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semibold));
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setTextSize(18);
        // Padding and height are given in dp and turned into pixels with the screen density: at
        // density 2, the 30 dp start padding becomes 60 px and the 60 dp minimum height becomes
        // 120 px.
        final float scale = getResources().getDisplayMetrics().density;
        setPadding((int) (30 * scale), (int) (15 * scale), (int) (10 * scale), (int) (15 * scale));
        setMinimumHeight((int) (60 * scale));
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setPrompt(Prompt prompt) {
        setText(prompt.getShortTitle());
        // Levels 10000, 50000 and 90000 map to green, yellow and red. Any other level keeps the
        // current background, which is colorPrimary on first use or else the last colour matched.
        switch (prompt.getLevel()) {
            case 10000:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
                break;
            case 50000:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                break;
            case 90000:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                break;
        }
    }
}
