/*
 * Connects an AboutActivity to its layout. The constructor looks up the version label and the six
 * clickable views under a root view, stores the label in the activity field, and gives each
 * clickable view a listener that calls the matching activity handler. It keeps the activity and
 * each clickable view in fields so that unbind can later detach the listeners and drop every
 * reference, which may happen only once.
 */
package ca.jalvilia.taxicoop.controler.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.jalvilia.taxicoop.R;

public class AboutActivity_ViewBinding implements Unbinder
{
    private AboutActivity target;

    private View view7f0a0472;

    private View view7f0a0473;

    private View view7f0a0063;

    private View view7f0a0065;

    private View view7f0a0476;

    private View view7f0a0475;

    public AboutActivity_ViewBinding(AboutActivity target)
    {
        // Uses the window's decor view as the root, so every bound id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the given description, if
        // the id is absent or the view is not a TextView.
        target.mNumberVersionTextView = Utils
                .findRequiredViewAsType(source, R.id.textview_about_activity_version_number, "field 'mNumberVersionTextView'",
                                        TextView.class);
        view = Utils.findRequiredView(source, R.id.textview_about_activity_address, "method 'onAddressClick'");
        // Each clickable view is kept in its own field only so that unbind can remove its
        // listener.
        view7f0a0472 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released, so a quick double tap normally runs onAddressClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_about_activity_email, "method 'onEmailClick'");
        view7f0a0473 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onEmailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.arrowbuttonview_about_activity_help, "method 'onHelpClick'");
        view7f0a0063 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onHelpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.arrowbuttonview_comments_button, "method 'onCommentsClick'");
        view7f0a0065 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCommentsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_about_activity_terms, "method 'onConditionsClick'");
        view7f0a0476 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onConditionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_about_activity_policy, "method 'onPolicyClick'");
        view7f0a0475 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onPolicyClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberVersionTextView = null;

        // Removing each listener stops a later tap from reaching the activity handlers, and
        // nulling the fields lets the views and activity be collected.
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
        view7f0a0473.setOnClickListener(null);
        view7f0a0473 = null;
        view7f0a0063.setOnClickListener(null);
        view7f0a0063 = null;
        view7f0a0065.setOnClickListener(null);
        view7f0a0065 = null;
        view7f0a0476.setOnClickListener(null);
        view7f0a0476 = null;
        view7f0a0475.setOnClickListener(null);
        view7f0a0475 = null;
    }
}
