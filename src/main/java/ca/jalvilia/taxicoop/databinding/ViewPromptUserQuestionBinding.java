/*
 * Gives typed access to the image and question text views of the view_prompt_user_question layout,
 * whose top element must be a LinearLayout. The inflate overloads create the tree and delegate to
 * bind. bind checks that both children exist before any binding object is built, so a returned
 * binding never holds a null field.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;

/**
 * A view binding class for the {@code view_prompt_user_question.xml} layout resource.
 */
public final class ViewPromptUserQuestionBinding implements ViewBinding {
    /**
     * Set by bind through a cast of the given view, so binding a view that is not a LinearLayout
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageviewPromptUserQuestionView;

    @NonNull
    public final TextView textviewPromptUserQuestionText;

    private ViewPromptUserQuestionBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView imageviewPromptUserQuestionView,
        @NonNull TextView textviewPromptUserQuestionText
    ) {
        this.rootView = rootView;
        this.imageviewPromptUserQuestionView = imageviewPromptUserQuestionView;
        this.textviewPromptUserQuestionText = textviewPromptUserQuestionText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPromptUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPromptUserQuestionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here; the root joins parent solely through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_prompt_user_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPromptUserQuestionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageview_prompt_user_question_view;
            // The image is checked first, so when both children are missing the exception names
            // the image id.
            ImageView imageviewPromptUserQuestionView = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPromptUserQuestionView == null) {
                break missingId;
            }

            id = R.id.textview_prompt_user_question_text;
            TextView textviewPromptUserQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (textviewPromptUserQuestionText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type.
            return new ViewPromptUserQuestionBinding((LinearLayout) rootView,
                imageviewPromptUserQuestionView, textviewPromptUserQuestionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
