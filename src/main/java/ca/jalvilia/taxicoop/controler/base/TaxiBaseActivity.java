/*
 * Common base for the app's screens: onCreate installs a shell layout with a toolbar, a drawer
 * locked closed, a message banner and a content container, and the setContentView override
 * inflates each subclass layout into that container. The activity stays registered with the
 * default EventBus for its whole lifetime and posts a sticky network status, 1 when connected and
 * 2 when not, which its own handler receives so that each screen starts with the current state.
 * Network and server-error events show or hide the banner, and on OrderActivity they also lock or
 * unlock the drawer and the up button. Helpers set the toolbar title and icons, manage a single
 * progress dialog, and close the keyboard on short taps outside a focused text field.
 */
package ca.jalvilia.taxicoop.controler.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.account.AboutActivity;
import ca.jalvilia.taxicoop.controler.driver.disponibilities.DriverDefaultScheduleActivity;
import ca.jalvilia.taxicoop.controler.home.OrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TaxiBaseActivity extends AppCompatActivity {

    public static final int RESULT_CAR_SELECTION = 43;
    /**
     * Request code for the default-schedule screen opened from the toolbar; this class does not
     * handle its result itself.
     */
    protected static final int RESULT_DEFAULT_HOURS = 42;
    /**
     * True while mProgress is showing; cleared on dismiss or on cancel.
     */
    protected boolean mIsProgress;
    protected ProgressDialog mProgress;
    protected DrawerLayout mDrawerLayout;
    /**
     * Last touch action seen by dispatchTouchEvent, used to tell a tap from a drag.
     */
    private int mLastAction;
    private Toolbar toolbar;
    private TextView toolbarText;
    private ImageView toolbarImage;
    private ImageView toolbarMyDispos;
    private ImageView toolbarAccountImage;
    private ImageView toolbarhelpImage;
    protected ImageView toolbarShareImage;
    private FrameLayout containerLayout;
    /**
     * Time of the last ACTION_DOWN in milliseconds from elapsedRealtime, so clock changes do not
     * affect the tap length.
     */
    private double touchDownTime;
    private TaxiMessageDisplayView mTaxiMessageDisplayView;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the platform method directly because this class overrides setContentView to fill
        // the container found below; that container is null until then, so earlier calls to the
        // override are ignored.
        super.setContentView(R.layout.activity_taxi_base);

        toolbar = (Toolbar) findViewById(R.id.toolbar_taxi_base_activity);
        toolbarText = (TextView) findViewById(R.id.textview_toolbar_title_taxi_base);
        toolbarImage = (ImageView) findViewById(R.id.imageview_toolbar_title_taxi_base);
        toolbarMyDispos = findViewById(R.id.imageview_toolbar_title_my_dispos_image);
        toolbarAccountImage = findViewById(R.id.imageview_toolbar_title_account_image);
        toolbarhelpImage = findViewById(R.id.imageview_toolbar_title_help_image);
        containerLayout = (FrameLayout) findViewById(R.id.framelayout_taxi_base_activity_container);
        mTaxiMessageDisplayView = (TaxiMessageDisplayView) findViewById(R.id.taximessagedisplayview_base_activity);
        toolbarShareImage = findViewById(R.id.imageview_toolbar_title_share_image);

        mDrawerLayout = findViewById(R.id.drawer_layout_activity_destination);
        // Permet de désactiver le drawer pour certaines activités.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // A dev-mode session is shown by a different toolbar color.
        if(UserCenter.getIsInDevMode()) {
            toolbar.setBackgroundResource(R.color.colorPrimaryDev);
        } else {
            toolbar.setBackgroundResource(R.color.colorPrimary);
        }
        setSupportActionBar(toolbar);
        // Sets the back icon; displayMenuButton swaps it for a menu icon, but a home press still
        // leads to onBackPressed either way.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icone_back);
        getSupportActionBar().setTitle("");

        // Defaults for every screen: logo instead of title text and help icon visible; subclasses
        // change these after calling super.onCreate.
        displayToolbarImage(true);
        displayHelpToolbarImage(true);

        toolbarMyDispos.setOnClickListener(v -> startActivityForResult(new Intent(this, DriverDefaultScheduleActivity.class), RESULT_DEFAULT_HOURS));

        toolbarhelpImage.setOnClickListener(v -> {
            Intent intent = new Intent(TaxiBaseActivity.this, AboutActivity.class);
            startActivity(intent);
        });

        EventBus.getDefault().register(this);

        if(Utils.isNetworkConnected(this)){
            // Each registered activity, including ones still in the back stack, receives this
            // post, and the sticky copy stays available to subscribers that ask for sticky events.
            EventBus.getDefault().postSticky(new EventCenter.NetWorkChangeMessage(1));
        } else {
            EventBus.getDefault().postSticky(new EventCenter.NetWorkChangeMessage(2));
        }

        // On Android 13 and later notifications need a runtime grant, so the permission is
        // requested on each creation while not granted; request code 101 is not handled in this
        // class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (containerLayout == null) {
            return;
        }

        // Each call appends another child, so calling twice stacks two layouts in the container.
        View contentView = getLayoutInflater().inflate(layoutResID, null);
        containerLayout.addView(contentView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home becomes a back press, and the call still falls through to super, whose return value
        // is passed on.
        if(id == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A short tap outside the focused EditText closes the keyboard
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastAction = MotionEvent.ACTION_DOWN;
                touchDownTime = SystemClock.elapsedRealtime();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastAction = MotionEvent.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that moved counts as a scroll or drag and never closes the keyboard;
                // mLastAction stays MOVE until the next DOWN.
                if (mLastAction == MotionEvent.ACTION_MOVE) {
                    return super.dispatchTouchEvent(ev);
                }

                mLastAction = MotionEvent.ACTION_UP;

                // Example: down at 1000 ms and up at 1120 ms gives 120, a tap; up at 1200 ms gives
                // 200 and the event is passed straight on.
                double elapsed = SystemClock.elapsedRealtime() - touchDownTime;

                if(elapsed > 150){
                    return super.dispatchTouchEvent(ev);
                }

                // Only a focused EditText is checked; the tap point is compared with the field's
                // global visible rectangle.
                View v = getCurrentFocus();
                if (v instanceof EditText) {

                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);

                    if (!outRect.contains((int) ev.getX(), (int) ev.getY())) {
                        Utils.closeKeyboard(this);
                    }
                }
                break;
            default:
                return super.dispatchTouchEvent(ev);
        }

        // Every branch passes the event on, so the keyboard check never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the bus unregistered before teardown, so no later event or
        // dialog refers to this instance.
        dismissProgress();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventCenter.NetWorkChangeMessage message){
        // Status 1 means connected; any other value shows the no-internet banner. Only
        // OrderActivity unlocks its drawer and up arrow when online and locks them when offline.
        if(message.getStatus() == 1){
            mTaxiMessageDisplayView.setVisibility(View.GONE);

            if(this instanceof OrderActivity){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } else {
            if(this instanceof OrderActivity){
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            mTaxiMessageDisplayView.setVisibility(View.VISIBLE);
            mTaxiMessageDisplayView.setTitleMessage(getString(R.string.general_no_internet_title));
            mTaxiMessageDisplayView.setDescriptionMessage(getString(R.string.general_no_internet_message));
        }
    }

    @Subscribe
    public void onServerError(EventCenter.ErrorReceived error){
        // Same pattern as onEvent, with status 1 meaning recovered; both handlers share one banner
        // view, so whichever event arrives last decides its text and visibility.
        if(error.getStatus() == 1){
            mTaxiMessageDisplayView.setVisibility(View.GONE);
            if(this instanceof OrderActivity){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } else {
            if(this instanceof OrderActivity){
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            mTaxiMessageDisplayView.setVisibility(View.VISIBLE);
            mTaxiMessageDisplayView.setTitleMessage(getString(R.string.general_no_server_title));
            mTaxiMessageDisplayView.setDescriptionMessage(getString(R.string.general_no_server_message));
        }
    }

    public void setTitleText(String title){

        // Unlike the other toolbar helpers, this one tolerates a missing view, such as when called
        // before onCreate has found it.
        if(toolbarText != null) {
            toolbarText.setText(title);
        }
    }

    public void displayToolbarImage(boolean shouldShowImage){

        // Logo and title text exclude each other: showing one hides the other.
        if(shouldShowImage){

            toolbarImage.setVisibility(View.VISIBLE);
            toolbarText.setVisibility(View.GONE);

        } else {

            toolbarImage.setVisibility(View.GONE);
            toolbarText.setVisibility(View.VISIBLE);
        }
    }

    public void displayAccountToolbarImage(boolean shouldShowAccountImage){

        // Account and help icons swap, so hiding the account icon shows help; call
        // displayHelpToolbarImage afterwards to hide both, as PhotoActivity does.
        if(shouldShowAccountImage){

            toolbarAccountImage.setVisibility(View.VISIBLE);
            toolbarhelpImage.setVisibility(View.GONE);

        } else {

            toolbarAccountImage.setVisibility(View.GONE);
            toolbarhelpImage.setVisibility(View.VISIBLE);
        }
    }

    public void displayHelpToolbarImage(boolean shouldShowHelpImage){

        if(shouldShowHelpImage){
            toolbarhelpImage.setVisibility(View.VISIBLE);
        } else {
            toolbarhelpImage.setVisibility(View.GONE);
        }
    }

    public void displayMenuButton(){

        // Only swaps the up icon; it does not enable the up button, and a home press still calls
        // onBackPressed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icone_menu);
        toolbarAccountImage.setVisibility(View.GONE);
    }

    public void showMyDisposMenuButton(){

        // Shows the schedule shortcut and hides both the account and help icons.
        toolbarMyDispos.setVisibility(View.VISIBLE);
        toolbarAccountImage.setVisibility(View.GONE);
        toolbarhelpImage.setVisibility(View.GONE);
    }

    protected void setProgress(boolean cancelable,
                               String description) {

        try {
            // Only one dialog exists at a time: a call while mProgress is set, or while the
            // activity is finishing, is ignored, so a new description does not replace the one
            // already shown.
            if (mProgress == null && !isFinishing()) {
                mProgress = new ProgressDialog(this);

                // default Text
                if(description == null) {
                    description = getResources().getString(R.string.general_loading_data);
                }

                mProgress.setMessage(description);

                mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgress.setCancelable(cancelable);
                mProgress.setCanceledOnTouchOutside(false);
                // A user cancel clears both fields so the next setProgress can show a new dialog.
                mProgress.setOnCancelListener(dialog -> {
                    mProgress = null;
                    mIsProgress = false;
                });
                mProgress.show();
                mIsProgress = true;
            }
        }catch (Exception e){
            // Any failure while building or showing the dialog is logged, tagged with the concrete
            // subclass's simple name.
            Timber.tag(getClass().getSimpleName()).e(e);
        }
    }

    protected void setProgress(boolean cancelable) {

        // A null description selects the default loading text.
        setProgress(cancelable, null);
    }

    protected void dismissProgress() {

        // mProgress is cleared here and when the dialog is canceled. If the dialog is not
        // showing, the reference stays and setProgress does nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
            mProgress = null;
            mIsProgress = false;
        }
    }

    public void showSharingInfoDialog(){

        SpannableString s = new SpannableString(getString(R.string.sharing_availability_destination_message));
        // Linkify turns web, email, phone and map patterns in the message into link spans, and the
        // movement method set below makes them tappable.
        Linkify.addLinks(s, Linkify.ALL);
        alertDialog = new AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, null)
                .setMessage(s)
                .show();

        // The message view exists only after show(), so the movement method can only be set
        // afterwards.
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
