/*
 * Shows one prompt sent to the user and posts the user's answer to the taxi service. onCreate
 * binds the views, wires the submit button, and then reads the PromptUser from the intent extra.
 * setPromptUser fills the header, texts, answer list and button state from that PromptUser. The
 * nested adapter holds the answers, the selected answer id and whether rows accept taps, and its
 * view holders report taps back to it. On submit, the prompt style picks the request, and with no
 * prompt or any other style the button just closes the screen.
 */
package ca.jalvilia.taxicoop.controler.home.promptUser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;
import ca.jalvilia.taxicoop.model.prompt.PromptAnswer;
import ca.jalvilia.taxicoop.model.prompt.PromptSendAnswer;
import ca.jalvilia.taxicoop.model.prompt.PromptUser;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PromptUserActivity extends TaxiBaseActivity {
    /**
     * Intent extra key for the Parcels-wrapped PromptUser; without this extra, onCreate finishes
     * the activity at once.
     */
    public static final String EXTRA_PROMPT_USER = "EXTRA_PROMPT_USER";

    /**
     * Set from the intent extra and read by the submit listener to choose the request and build
     * the answer.
     */
    private PromptUser promptUser;
    private PromptUserQuestionAdapter adapter;

    @BindView(R.id.prompt_user_header_prompt_user_activity) PromptUserHeaderView promptUserHeaderView;
    @BindView(R.id.button_prompt_user_activity) TaxiButton summitButton;
    @BindView(R.id.recyclerview_prompt_user_activity) RecyclerView recyclerView;
    @BindView(R.id.linearlayout_prompt_user_activity_question) LinearLayout questionLinearLayoutView;
    @BindView(R.id.textview_prompt_user_activity_question) TextView questionTextView;
    @BindView(R.id.textview_prompt_user_activity_message) TextView introTextView;
    @BindView(R.id.textview_prompt_user_activity_thanks_you) TextView thanksYouTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_user);
        // Binding must come before the listener setup and setPromptUser below, since both use the
        // bound views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayHelpToolbarImage(false);

        // The adapter is created before setPromptUser runs, so the adapter null checks there pass
        // in this flow.
        adapter = new PromptUserQuestionAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        summitButton.setCustomButtonOnClickListener(new TaxiButton.OnTaxiButtonClickListener() {
            @Override
            public void onTaxiButtonClickListener() {

                // Style 20000: the user picks one of the listed answers
                if (promptUser != null && promptUser.getPrompt() != null && promptUser.getPrompt().getStyle().intValue() == 20000){
                    setProgress(true);
                    // The adapter's selected id is -1 when no row was tapped and no answer is
                    // flagged as selected by default, and that value goes to PromptSendAnswer.from
                    // as is.
                    RetrofitCenter.getTaxiService().postPromptUserAnswer(promptUser.getId(), PromptSendAnswer.from(promptUser, adapter.getSelectedAnswerId())).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            dismissProgress();
                            // Only a successful HTTP status locks the button and shows the thanks
                            // text; an error status just removes the progress indicator. The up
                            // button is re-enabled because a forced prompt may have hidden it.
                            if (response.isSuccessful()){
                                summitButton.setDisable();
                                thanksYouTextView.setVisibility(View.VISIBLE);
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // A network or conversion failure is logged and its message shown in a
                            // dialog, and the screen stays open so the user can submit again.
                            Timber.tag(getClass().getSimpleName()).e(t);
                            dismissProgress();
                            Utils.showAlertDialog(PromptUserActivity.this, t.getMessage());
                        }
                    });

                // Style 10000: the first answer is sent as the acknowledgement
                } else if (promptUser != null && promptUser.getPrompt() != null && promptUser.getPrompt().getStyle().intValue() == 10000) {

                    setProgress(true);
                    // get(0) needs at least one answer in the list; an empty list throws here.
                    RetrofitCenter.getTaxiService().postPromptUserAnswer(promptUser.getId(), PromptSendAnswer.from(promptUser, promptUser.getPrompt().getAnswers().get(0).getId())).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            dismissProgress();
                            // The activity closes on any HTTP status, as long as a response
                            // arrived.
                            finish();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            Timber.tag(getClass().getSimpleName()).e(t);
                            dismissProgress();
                            Utils.showAlertDialog(PromptUserActivity.this, t.getMessage());
                        }
                    });

                } else {
                    finish();
                }
            }
        });


        // Parcels.unwrap turns the parcelable extra back into a PromptUser before it is applied.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_PROMPT_USER)){
            setPromptUser(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PROMPT_USER)));
        } else {
            finish();
        }
    }

    /**
     * Applies the prompt to the views. With no prompt data it only stores the value and leaves the
     * layout defaults. For style 20000, an existing answer locks the screen; for example, a stored
     * answer with id 7 disables the button, shows the thanks text, disables the list and checks
     * the row whose id is 7.
     */
    private void setPromptUser(PromptUser promptUser){
        this.promptUser = promptUser;

        if (promptUser == null || promptUser.getPrompt() == null){
            return;
        }

        if (promptUserHeaderView != null){
            promptUserHeaderView.setPrompt(this.promptUser.getPrompt());
        }

        if (introTextView != null){
            introTextView.setText(promptUser.getPrompt().getText());
        }

        if (questionTextView != null){
            questionTextView.setText(promptUser.getPrompt().getTitle());
        }

        if (promptUser.getPrompt().getStyle().intValue() == 20000){

            //Selectable answers
            if (promptUser.getAnswer() == null){
                if (summitButton != null){
                    summitButton.setStandardShape();
                }
                if (thanksYouTextView != null){
                    thanksYouTextView.setVisibility(View.GONE);
                }
            } else {
                if (summitButton != null){
                    summitButton.setDisable();
                }
                if (thanksYouTextView != null){
                    thanksYouTextView.setVisibility(View.VISIBLE);
                }
            }

            // setAnswers resets the selection to the default answer, so the stored answer has to
            // be applied after it, as below. In the reverse order, the default answer would
            // overwrite it.
            if (adapter != null) {
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setAnswers(promptUser.getPrompt().getAnswers());
            }
            if (promptUser.getAnswer() == null){
                if (adapter != null){
                    adapter.setEnabled(true);
                }
            } else {
                if (adapter != null){
                    adapter.setEnabled(false);
                    adapter.setSelectedAnswerId(promptUser.getAnswer().getId());
                }
            }
            if (summitButton != null){
                summitButton.setButtonText(getString(R.string.prompt_user_activity_submit_button));
            }
        } else {

            //Message only, no answer list
            if (adapter != null) {
                adapter.setEnabled(false);
                recyclerView.setVisibility(View.GONE);
            }
            if (summitButton != null){
                summitButton.setButtonText(getString(R.string.general_ok));
            }
        }

        //Hide the up button while a forced prompt is still unanswered
        if (promptUser.getPrompt().isForceDisplay() && promptUser.getAnswer() == null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Holds the answers shown as rows, the selected answer id (-1 for none) and whether rows
     * accept taps. Selection is kept by answer id rather than by position, and each change redraws
     * every row through notifyDataSetChanged.
     */
    static class PromptUserQuestionAdapter extends RecyclerView.Adapter<PromptUserQuestionAdapter.PromptUserViewHolder>{
        private ArrayList<PromptAnswer> answers = new ArrayList<>();
        private int selectedAnswerId = -1;
        private boolean isEnabled = true;

        public PromptUserQuestionAdapter(){}

        public void setSelectedAnswerId(int selectedAnswerId) {
            this.selectedAnswerId = selectedAnswerId;
            notifyDataSetChanged();
        }

        public int getSelectedAnswerId(){
            return selectedAnswerId;
        }

        /**
         * Triggers no redraw itself; the flag takes effect on the next bind, such as the one
         * queued by setAnswers.
         */
        public void setEnabled(boolean isEnabled){
            this.isEnabled = isEnabled;
        }

        /**
         * A null list is replaced by an empty one. The selection is reset and then set to the
         * first answer flagged as selected by default; for example, with ids 3, 5 and 8 where 5
         * and 8 are flagged, the selection becomes 5.
         */
        public void setAnswers(ArrayList<PromptAnswer> answers) {
            this.answers = answers;
            if (answers == null){
                this.answers = new ArrayList<>();
            }
            selectedAnswerId = -1;
            for (PromptAnswer a : this.answers){
                if (a.isSelectedByDefault()){
                    selectedAnswerId = a.getId();
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public PromptUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prompt_user_question, parent, false);
            return new PromptUserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PromptUserViewHolder holder, int position) {
            if (holder instanceof PromptUserViewHolder) {
                holder.onBind(answers.get(position), selectedAnswerId, isEnabled);
            }
        }

        @Override
        public int getItemCount() {
            return  answers == null ? 0 : answers.size();
        }

        /**
         * The tap listener exists only while a row is attached and is removed on detach. A tap
         * stores the answer id as the selection and redraws all rows, which moves the check mark.
         */
        @Override
        public void onViewAttachedToWindow(PromptUserViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            holder.setOnPromptUserclick(new PromptUserViewHolder.OnPromptUserClick() {
                @Override
                public void selected(int id) {
                    selectedAnswerId = id;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onViewDetachedFromWindow(PromptUserViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.setOnPromptUserclick(null);
        }

        /**
         * Shows one answer with a filled or empty check mark. Taps go through the listener the
         * adapter sets, and that listener is null while the row is detached.
         */
        static class PromptUserViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview_prompt_user_question_view) ImageView checkMarkImageView;
            @BindView(R.id.textview_prompt_user_question_text) TextView questionTextView;

            private OnPromptUserClick listener;
            public void setOnPromptUserclick(OnPromptUserClick listener){
                this.listener = listener;
            }
            interface OnPromptUserClick{
                void selected(int id);
            }

            public PromptUserViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Runs on every rebind. The check mark is filled only when this answer's id equals
             * selectedAnswerId. A disabled list dims the row to 0.6 alpha and removes its click
             * listener, so taps do nothing; an enabled list keeps full alpha and reports the
             * answer id on tap.
             */
            public void onBind(PromptAnswer answer, int selectedAnswerId, boolean isEnabled){
                if (answer != null){
                    if (questionTextView != null){
                        questionTextView.setText(answer.getAnswer());
                    }

                    if (checkMarkImageView != null){
                        // The id is unboxed with intValue so the comparison is by value.
                        if (answer.getId().intValue() == selectedAnswerId){
                            checkMarkImageView.setImageResource(R.drawable.icone_check);
                        } else {
                            checkMarkImageView.setImageResource(R.drawable.icone_check_empty);
                        }
                    }

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener is read at tap time, not at bind time, so a row
                            // detached since its last bind ignores the tap.
                            if (listener != null){
                                listener.selected(answer.getId());
                            }
                        }
                    });

                    if (isEnabled){
                        itemView.setAlpha(1);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null){
                                    listener.selected(answer.getId());
                                }
                            }
                        });
                    } else {
                        itemView.setAlpha(0.6f);
                        itemView.setOnClickListener(null);
                    }
                } else {
                    // A null answer clears the text and shows an empty mark, but the row keeps the
                    // alpha and click listener from its previous bind.
                    if (questionTextView != null){
                        questionTextView.setText(null);
                    }
                    if (checkMarkImageView != null){
                        checkMarkImageView.setImageResource(R.drawable.icone_check_empty);
                    }
                }
            }


        }
    }
}
