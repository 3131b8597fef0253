/*
 * Runs a health evaluation as a chat screen. Presenter callbacks add or replace items in
 * `messages`, which backs `MessageAdapter`. Each question that arrives opens an answer dialog, and
 * its submit, skip or tag taps call the presenter again. On create, the screen either replays the
 * history passed in the intent and then asks for NORMAL_QUESTION, or it requests the step named by
 * the "next" extra. `serviceId` starts from the intent and is replaced in `onServiceIdReceived`.
 * Later requests read the current value. Taps on message buttons arrive as action strings in
 * `onActionReceived`, where the `started` and `vipNoticeSent` flags block repeated START and VIP
 * requests.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.conversation.ConversationListActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.v3.data.evaluate.EvaluateCommand;
import com.dalsatec.android.v3.data.evaluate.EvaluateInviteCreateRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiveQuestion;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiverQuetionRsp;
import com.dalsatec.android.v3.entity.evaluatemsg.ConversactionBaseItem;
import com.dalsatec.android.v3.entity.evaluatemsg.PostTextMsg;
import com.dalsatec.android.v3.entity.evaluatemsg.ReceiveTextMsg;
import com.dalsatec.android.v3.entity.evaluatemsg.ReceiveTextMsgWithGuideText;
import com.dalsatec.android.v3.entity.evaluatemsg.ReceiveTextMsgWithPhoto;
import com.dalsatec.android.v3.entity.evaluatemsg.ReceiveWaitMsg;
import com.dalsatec.android.v3.entity.healtheval.RecordData;
import com.umeng.socialize.UMShareAPI;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import utils.DensityUtils;
import util.StringUtils;
import util.ToastUtils;
import app.client.main.feature.adapter.MessageAdapter;
import com.dalsatec.android.presenter.healtheval.EvaluatePresenter;
import app.user.UserSession;
import app.client.main.feature.view.evaluate.contract.EvaluateCallback;
import app.client.main.feature.view.evaluate.contract.EvaluateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @Package: com.dalsatec.android.v3.activity.healtheval
 * @ClassName: EvaluateMsgActivity
 * @Description: 评估聊天界面
 */
public class EvaluateMsgActivity extends Base1Activity implements EvaluateView, EvaluateCallback {
    /**
     * Used to inflate one TextView for each answer tag in the choice dialog.
     */
    public LayoutInflater inflater;
    @BindView(R.id.recycle_msg)
    public RecyclerView msgRecycle;
    public MessageAdapter adapter;
    /**
     * Chat items in display order. The adapter receives this list in `onCreate`. Later changes go
     * through `addMessage` or `replaceMessage`, which notify the adapter at the same index, so
     * list positions must stay equal to adapter positions.
     */
    public List<ConversactionBaseItem> messages = new ArrayList<>();
    public Context context;
    public EvaluatePresenter presenter;
    /**
     * Op type from the "next" extra. When it is empty, the screen resumes from the "history" extra
     * instead of requesting a step.
     */
    public String nextStep;
    public String serviceId;
    /**
     * Keeps the id taken from the intent. `serviceId` starts equal to it but may be overwritten by
     * `onServiceIdReceived`.
     */
    public String outServiceId;
    /**
     * Set for each new question. The dialog listeners read `questionType` when they run, not when
     * they are created.
     */
    public String questionId;
    public String questionType;
    public String userId;
    /**
     * Set by `forceLogout`. While it is true, `onQuestionReceived` dismisses the popup right after
     * showing it.
     */
    public boolean awaitingLoad = false;
    /**
     * Set when resuming from history or after an autoNext message. Once set, a START action only
     * shows a toast.
     */
    public boolean started = false;
    /**
     * Set when a new service id arrives. Once set, a VIP_EVALUATE_NOTICE action only shows a
     * toast.
     */
    public boolean vipNoticeSent = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setupTitle(1,getIntent().getStringExtra("title"),0);
        titleDividerStub.setVisibility(View.GONE);
        userId = UserSession.getInstance().getUserId();
        inflater = getLayoutInflater();
        nextStep = getIntent().getStringExtra("next");
        // Both ids begin with the same extra.
        outServiceId  = serviceId = getIntent().getStringExtra("outServiceId");
        presenter = new EvaluatePresenter(this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MessageAdapter(this,this);
        msgRecycle.setLayoutManager(layoutManager);
        msgRecycle.setAdapter(adapter);
        // An empty or missing "next" extra means resume: history is rebuilt locally and `started`
        // is set, so a replayed START button cannot restart the flow.
        if(StringUtils.isEmpty(nextStep)){
            // 无后续流程,尝试从上次会话继续
            started = true;
            ArrayList<EvaluateCommand> commands = getIntent().getParcelableArrayListExtra("history");
            loadHistory(commands);
        }else{
            // 加载-loading
            presenter.requestNext(serviceId,nextStep);
        }
        // The cast holds only while `messages` remains the `ArrayList` created at the field.
        // History loaded above is already in the list at this point.
        adapter.setMessages((ArrayList<ConversactionBaseItem>) messages);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Share SDK cleanup. Any exception is only printed so that destroy completes.
            UMShareAPI.get(this).release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 有问题
     * @param data
     */
    @Override
    public void onQuestionReceived(EvaluateReceiverQuetionRsp.QuetionData data) {
        // END carries closing text instead of a question. It replaces the last item, expected to
        // be the wait bubble, and the flow moves straight to autoNext with no dialog.
        if("END".equals(data.getOpType())){
            ReceiveTextMsg msg = new ReceiveTextMsg(data.getContent());
            replaceMessage(messages.size() - 1,msg);
            presenter.requestNext(serviceId,data.getAutoNext());
        }else{
        ReceiveTextMsg msg = new ReceiveTextMsg(data.getQuestion().getQuestion());
        questionId = data.getQuestionId();
        questionType = data.getQuestion().getType();
        // A wait bubble added by `onServiceIdReceived` or `onAnswerSubmitted` is swapped for the
        // question in place. For example, [answer, wait] of size 2 becomes [answer, question] at
        // index 1. Otherwise the question is appended.
        if(!messages.isEmpty() && messages.get(messages.size() - 1).isWaitType()){
            replaceMessage(messages.size() - 1,msg);
        }else{
            addMessage(messages.size(),msg);
        }
        List<EvaluateReceiveQuestion.AnswersBean> answers =  data.getQuestion().getAnswers();
        showLayoutDialogWithStyle(this, R.style.no_dim_dialog, R.layout.evaluate_msg, new DialogInitializer() {
            @Override
            public void initialize(View view, final Dialog dialog) {
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back while the answer dialog is open closes the whole screen, not just
                        // the dialog.
                        if(keyCode == KeyEvent.KEYCODE_BACK){
                            finish();
                            return true;
                        }
                        return false;
                    }
                });
                // Choice dialogs raise the chat list 400dp from the bottom so recent messages stay
                // visible above the dialog. The dismiss listener below sets the margin back to 0.
                if("SINGLE_CHOICE".equals(questionType) || "MULTI_CHOICE".equals(questionType)){
                    RecyclerView.MarginLayoutParams lp2 = (RecyclerView.MarginLayoutParams)msgRecycle.getLayoutParams();
                    lp2.bottomMargin = DensityUtils.dp2px(context,400.0F) ;
                    msgRecycle.setLayoutParams(lp2);
                }
               dialog.setOnDismissListener(dialogInterface -> {
                   RecyclerView.MarginLayoutParams lp = (RecyclerView.MarginLayoutParams)msgRecycle.getLayoutParams();
                   lp.bottomMargin = 0;
                   msgRecycle.setLayoutParams(lp);
               });
                TagFlowLayout tagFlowLayout = view.findViewById(R.id.fl_chooser);
                Button submitBtn = view.findViewById(R.id.bt_submit);
                Button skipBtn = view.findViewById(R.id.bt_skip);
                RelativeLayout inputNumberLayout = view.findViewById(R.id.rl_input_number);
                RelativeLayout selectLayout = view.findViewById(R.id.rl_select);
                EditText editText = view.findViewById(R.id.et_input_number);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                if("SINGLE_CHOICE".equals(questionType) || "MULTI_CHOICE".equals(questionType)){
                    inputNumberLayout.setVisibility(View.GONE);
                    if("SINGLE_CHOICE".equals(questionType)){
                        // Single choice shows no submit button. A tag tap submits at once, using
                        // the answer id at the tapped position.
                        tagFlowLayout.setMaxSelectCount(1);
                        submitBtn.setVisibility(View.GONE);
                        tagFlowLayout.setOnTagClickListener((tagView, position, parent) -> {
                            showProgress(true);
                            presenter.submitAnswer(serviceId,"NORMAL_ANSWER",answers.get(position).getId(),data.getQuestionId());
                            return true;
                        });
                    }else if("MULTI_CHOICE".equals(questionType)){
                        tvTitle.setText("多选");
                    }
                    tagFlowLayout.setAdapter(new TagAdapter<EvaluateReceiveQuestion.AnswersBean>(answers) {
                        @Override
                        public View d(FlowLayout layout, int i, EvaluateReceiveQuestion.AnswersBean s) {
                            TextView tv = (TextView) inflater.inflate(R.layout.text,tagFlowLayout,false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    });


                }else if("INPUT_NUMBER".equals(questionType) || "INPUT_TEXT".equals(questionType)){
                    // Skip appears unless `isMust` equals "yes", ignoring case. A null `isMust`
                    // therefore also shows skip.
                    if(!"yes".equalsIgnoreCase(data.getQuestion().getIsMust())){
                        skipBtn.setVisibility(View.VISIBLE);
                    }
                    selectLayout.setVisibility(View.GONE);
                    TextView tvInputTypeTitle = view.findViewById(R.id.tv_intput_type_title);
                    tvInputTypeTitle.setText(data.getQuestion().getQuestion());
                    if("INPUT_NUMBER".equals(questionType)){
                         // The number keyboard also allows a decimal point.
                         editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                    }
                    editText.requestFocus();
                    // Input questions focus the field and raise the keyboard as soon as the dialog
                    // is built.
                    showKeyboard(editText,context);
                }
                // The progress indicator is shown first, so each validation failure below must
                // dismiss it again.
                submitBtn.setOnClickListener(view1 -> {
                    showProgress(true);
                    hideKeyboard(editText,context);
                    if("INPUT_NUMBER".equals(questionType) || "INPUT_TEXT".equals(questionType)){
                        String answer = editText.getText().toString();
                        if(StringUtils.isEmpty(answer)){
                            ToastUtils.show("输入为空");
                            dismissProgress();
                            return;
                        }else {
                            presenter.submitText(serviceId,"NORMAL_ANSWER",answer,data.getQuestionId());
                        }

                    }else{
                        // The selected set holds tag positions, which are mapped to answer ids.
                        // For example, positions {0, 2} send the ids of answers 0 and 2.
                        Set<Integer> selected = tagFlowLayout.getSelectedList();
                        if(selected.isEmpty()){
                            ToastUtils.show("请选择答案");
                            dismissProgress();
                        }else{
                            List<String> ansIds = new ArrayList<>();
                            for(int i : selected){
                                ansIds.add(answers.get(i).getId());
                            }
                            presenter.submitAnswers(serviceId,"NORMAL_ANSWER",ansIds,data.getQuestionId());
                        }

                    }
                });
                skipBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideKeyboard(editText,context);
                        showProgress(true);
                        // A skip sends op "SKIP" with no answer id.
                        presenter.submitAnswer(serviceId,"SKIP",null,data.getQuestionId());
                    }
                });
            }
        });
        if(awaitingLoad){
            dismissPopup();
        }
        }
    }

    @Override
    public void onServiceIdReceived(String serviceId) {
        // Later requests, including the delayed one below, use this new id.
        this.serviceId = serviceId;
        vipNoticeSent = true;
        //发送一条等待消息
        ReceiveWaitMsg msg = new ReceiveWaitMsg();
        addMessage(messages.size(),msg);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.requestNext(EvaluateMsgActivity.this.serviceId,"NORMAL_QUESTION");
            }
        },800);
    }

    @Override
    public void onReportReady(EvaluateReceiverQuetionRsp.QuetionData data) {
        Intent intent = new Intent();
        intent.putExtra("is_for_activity",false);
        intent.putExtra("type","REPORT_RESULT");
        // Report card. Its intent type REPORT_RESULT is one of the action strings
        // `onActionReceived` handles.
        ReceiveTextMsgWithPhoto msg = new ReceiveTextMsgWithPhoto(
                R.drawable.check_report,"查看报告", intent,getResources().getColor(R.color.check_report_color));
        addMessage(messages.size(),msg);
        String autoNext = data.getAutoNext();
        // An empty autoNext ends here. VIP_EVALUATE_NOTICE adds a second card instead of a
        // request, and any other value is requested as the next step.
        if(!StringUtils.isEmpty(autoNext)){
            if("VIP_EVALUATE_NOTICE".equals(autoNext)){
                Intent intent2 = new Intent();
                intent2.putExtra("is_for_activity",false);
                intent2.putExtra("type","VIP_EVALUATE_NOTICE");
                ReceiveTextMsgWithPhoto msg2 = new ReceiveTextMsgWithPhoto(
                        R.drawable.vip_evaluate,"立即评估", intent2,getResources().getColor(R.color.evaluate_color));
                addMessage(messages.size(),msg2);
            }else {
                // 普通的话-继续评估
                presenter.requestNext(serviceId, autoNext);
            }
        }
    }

    @Override
    public void onAutoNext(EvaluateReceiverQuetionRsp.QuetionData data) {
        //autoNext
        ReceiveTextMsg msg = new ReceiveTextMsg(   data.getContent());
        addMessage(messages.size(),msg);
        presenter.requestNext(serviceId,data.getAutoNext());
        started = true;
    }

    @Override
    public void onAnswerSubmitted(EvaluateReceiverQuetionRsp.QuetionData data) {
        // Closes the answer dialog and echoes the user's answer as their own bubble. A wait bubble
        // follows, then the next step is requested after 800 ms. `onQuestionReceived` later
        // replaces that wait bubble.
        dismissPopup();
        resetInput();
        PostTextMsg msg = new PostTextMsg(userId,data.getContent());
        addMessage(messages.size(),msg);
        //发送一条等待消息
        ReceiveWaitMsg msg2 = new ReceiveWaitMsg();
        addMessage(messages.size(),msg2);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.requestNext(serviceId,data.getAutoNext());
            }
        },800);
    }

    @Override
    public void onAnswerAccepted(EvaluateReceiverQuetionRsp.QuetionData data) {
        // Accepted answers get the same chat handling as submitted ones.
        onAnswerSubmitted(data);
    }

    @Override
    public void onAnswerUploadFailed(String msg) {
        // Uses the server message when present, otherwise a default text.
        ToastUtils.show(StringUtils.isEmpty(msg) ? "答案上传失败，请重试！" : msg);
    }

    @Override
    public void onQuestionRequestFailed(String msg) {
        // The retry button always requests NORMAL_QUESTION, whatever step failed.
        showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.requestNext(serviceId,"NORMAL_QUESTION");
            }
        },StringUtils.isEmpty(msg) ? "问题请求失败，请重试" : msg,"",true);
    }

    @Override
    public void onInviteCreated(EvaluateInviteCreateRsp.InviteData data) {

        // The pre-records and invite data go into `InviteDialogCallback`, whose fields the invite
        // listeners read.
        List<RecordData> records = data.getPreRecord();
        showLayoutDialog(this,Gravity.CENTER, R.layout.v3_dialog_invitate, new InviteDialogCallback(this,records,data));
    }

    @Override
    public void onStartGuide(EvaluateReceiverQuetionRsp.QuetionData data) {
        // Guide message whose "开始" button carries action START.
        String startMsg = data.getContent();
        Intent intent = new Intent();
        intent.putExtra("type","START");
        intent.putExtra("is_for_activity",false);
        ReceiveTextMsgWithGuideText msg = new ReceiveTextMsgWithGuideText(startMsg,"开始",intent);
        addMessage(messages.size(),msg);
    }

    @Override
    public void onSpecialNoticeInvite(EvaluateReceiverQuetionRsp.QuetionData data) {
        // Its "继续" button carries action SPECIAL_NOTICE_INVITE, which `onActionReceived` turns
        // into an invite request.
        String specialNoticeInvite = data.getContent();
        Intent intent = new Intent();
        intent.putExtra("is_for_activity",false);
        intent.putExtra("type","SPECIAL_NOTICE_INVITE");
        ReceiveTextMsgWithGuideText msg = new ReceiveTextMsgWithGuideText(specialNoticeInvite,"继续",intent);
        addMessage(messages.size(),msg);
    }

    @Override
    public void onIdleReceived(EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onHistoryReceived(EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void showHealthReport(String url, String content) {

    }

    @Override
    public void showReport(String reportId, String url) {
        // With no report URL, a dialog offers a button that opens the conversation list.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show("报告为空");
            showLayoutDialog(this, Gravity.CENTER, R.layout.v3_dialog_no_report, new DialogInitializer() {
                @Override
                public void initialize(View view, Dialog dialog) {
                    Button button = view.findViewById(R.id.bt_service);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(EvaluateMsgActivity.this, ConversationListActivity.class));
                            EvaluateMsgActivity.this.dismissPopup();
                        }
                    });
                }
            });
        } else {
            try {
                startActivity(new Intent(EvaluateMsgActivity.this, WebViewActivity.class).putExtra("webview_url", url));
                // The report is marked opened only after the WebView activity starts without an
                // exception.
                presenter.openReport(reportId);
            } catch (Exception e) {
                ToastUtils.show("打开浏览器失败，请重试");
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActionReceived(String action) {
        // Action strings come from the intents attached to chat buttons. Any string not listed
        // here is ignored.
        if ("START".equals(action)) {
            if (started) {
                ToastUtils.show("不能重复开始");
            } else {
                presenter.requestNext(serviceId, "START");
            }
        } else if ("REPORT_RESULT".equals(action)) {
            showProgress(true);
            presenter.requestReport(serviceId, this);
        } else if ("SPECIAL_NOTICE_INVITE".equals(action)) {
            showProgress(true);
            presenter.requestInvite(serviceId, this);
        } else if ("VIP_EVALUATE_NOTICE".equals(action)) {
            if(vipNoticeSent){
                ToastUtils.show("不能重复进行VIP评估");
            }else{
                showProgress(true);
                presenter.requestVipNotice(serviceId);
            }

        }
    }

    /**
     * Null or empty history returns before any request, so nothing further is loaded. A command
     * that fails to convert is skipped, and the rest still load. Items go straight into
     * `messages`, with one full refresh at the end.
     */
    public final void loadHistory(ArrayList<EvaluateCommand> commands) {
        if(commands == null || commands.isEmpty())return;
        for(EvaluateCommand command : commands){
            try {
               ConversactionBaseItem msg = buildMessage(command);
               if(msg != null){
                   messages.add(msg); // 历史消息
               }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // 继续主流程
        presenter.requestNext(serviceId,"NORMAL_QUESTION");
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps an op type to a chat item. NORMAL_ANSWER becomes the user's bubble, START_CONFIRM
     * becomes a guide with a START button, and every other type becomes plain received text.
     */
    public final ConversactionBaseItem buildMessage(EvaluateCommand command) throws Exception{
        ConversactionBaseItem msg = null;
        String type = command.getOpType();
        if("NORMAL_ANSWER".equals(type)){
            msg = new PostTextMsg(userId,command.getContent());
        }else if("START_CONFIRM".equals(type)){
            Intent intent = new Intent();
            intent.putExtra("type","START");
            intent.putExtra("is_for_activity",false);
            msg = new ReceiveTextMsgWithGuideText(command.getContent(),"开始",intent);
        }else{
            msg = new ReceiveTextMsg(command.getContent());
        }
        return msg;
    }

    public static void hideKeyboard(EditText editText,Context context){
        InputMethodManager imm = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
    }
    
    public static void showKeyboard(EditText editText,Context context){
        // Requests the soft keyboard for the field, then also toggles it with SHOW_FORCED.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Callers pass `messages.size()` to append. After inserting, the list scrolls to the last
     * item.
     */
    public void addMessage(int position , ConversactionBaseItem conversactionBaseItem){
        messages.add(position,conversactionBaseItem);
        adapter.notifyItemInserted(position);
        msgRecycle.scrollToPosition(messages.size() - 1);
    }

    /**
     * Overwrites the item at the position without changing the count, then scrolls to the end.
     */
    public void replaceMessage(int position , ConversactionBaseItem conversactionBaseItem){
        messages.set(position,conversactionBaseItem);
        adapter.notifyItemChanged(position);
        msgRecycle.scrollToPosition(messages.size() - 1);
    }


    @Override
    public void forceLogout(String content) {
        super.forceLogout(content);
        // Set after the base logout handling, so question dialogs that arrive later are closed at
        // once.
        awaitingLoad = true;
    }


}
