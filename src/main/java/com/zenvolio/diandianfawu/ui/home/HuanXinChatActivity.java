/*
 * Fetches a chat username and token through HomeViewModel, logs ChatClient in with them, and on
 * success opens the helpdesk BaseChatActivity with visitor details taken from the logged-in user,
 * then finishes itself. Control runs initView, then the getChatToken callback, then the
 * loginWithToken callback, then toChatActivity. Each failure along that path shows the same
 * failure toast. The static AppUtils.isChat flag is set on resume and cleared on destroy, and the
 * process-wide message listener reads it to decide whether to call HomeFragment.setImage.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.entity.ChatUserEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.home.viewmodel.HomeViewModel;
import com.zenvolio.diandianfawu.utils.AppUtils;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.ToastUtils;

import java.util.List;

public class HuanXinChatActivity extends BaseActivity {

    private HomeViewModel mViewModel;
    /** The message listener is added to ChatClient once per process, however often chat opens. */
    private static boolean listening;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel must come first because initView immediately calls
        // mViewModel.getChatToken.
        initViewModel();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        // Set before super.onResume and cleared only in onDestroy, so the flag is true from this
        // activity's resume until it is destroyed.
        AppUtils.isChat=true;
        Log.e("onResume", "------------------------------------------------------onResume" );
        super.onResume();
        UIProvider.getInstance().popActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        Log.e("onPause","------------------------------------------------------onPause");
        super.onPause();
        UIProvider.getInstance().popActivity(this);
    }

    @Override
    public void onBackPressed() {
        Log.e("onBackPressed","------------------------------------------------------onBackPressed");
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        AppUtils.isChat=false;
        Log.e("onDestroy","------------------------------------------------------onDestroy");
        super.onDestroy();
    }

    @Override
    public void initViewModel() {
        this.mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        mViewModel.getChatToken(new DataResult.HasErrorResult<ChatUserEntity.Data>() {
            @Override
            public void onResult(DataResult<ChatUserEntity.Data> result, boolean hasNext) {
                // Login is attempted only when the token is non-null and its length is not 1; any
                // other token goes straight to the failure toast.
                if (result.getResult().getToken()!=null&&result.getResult().getToken().length()!=1){
                    // The username and token come from the same result object, so they always
                    // belong to one response.
                    ChatClient.getInstance().loginWithToken(result.getResult().getUsername()
                            ,result.getResult().getToken(), new Callback() {
                        @Override
                        public void onSuccess() {
                            // The login callback does not switch threads itself; toChatActivity
                            // moves the work onto the UI thread.
                            toChatActivity();
                        }
                        @Override
                        public void onError(int code, String error) {
                            // A failed login is logged and shown as the same failure toast.
                            Log.i("huanxin",error);
                            ToastUtils.makeText(mActivity,"初始化失败！");
                        }
                        @Override
                        public void onProgress(int progress, String status) {
                            Log.i("huanxin",status);
                        }
                    });
                }else {
                    ToastUtils.makeText(mActivity,"初始化失败！");
                }
            }

            // A failed token request shows the same toast as a rejected token; msg and code are
            // not shown or logged.
            @Override
            public void onError(String msg, int code) {
                ToastUtils.makeText(mActivity,"初始化失败！");
            }
        });
    }

    private void toChatActivity(){
        // startActivity and finish must run on the UI thread, whichever thread delivered the login
        // success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //创建IntentBuilder
                Intent intent = new IntentBuilder(HuanXinChatActivity.this)
                        //设置目标class
                        .setTargetClass(BaseChatActivity.class)
                        //设置IM服务号
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        //显示用户昵称
                        .setShowUserNick(true)
                        //设置访客信息
                        .setVisitorInfo(createVisitorInfo())
                        //设置会话页面标题
                        .setTitleName("点点法务")
                        .build();

                //跳转到聊天界面
                startActivity(intent);
                //注册消息监听
                initMessageListener();
                // The steps run in a fixed order: start the chat screen, add the listener, then
                // finish this activity. Because the listener sits on the ChatClient singleton, it
                // keeps working after this activity is gone, and back from the chat screen does
                // not return here.
                finish();
            }
        });
    }

    /**
     * The listener is added to the ChatClient singleton once, so it outlives this activity, which
     * finishes right after. Once this activity is destroyed, isChat is false and every incoming
     * message calls HomeFragment.setImage.
     */
    public void initMessageListener() {
        // The guard is a static field, so repeated chat openings in the same process add no second
        // listener.
        if (listening) {
            return;
        }
        listening = true;
        ChatClient.getInstance().getChat().addMessageListener(new ChatManager.MessageListener() {
            @Override
            public void onMessage(List<Message> msgs) {
                if (!AppUtils.isChat){
                    HomeFragment.setImage();
                }
                Log.e("onMessage", msgs.toString()+ "---------------------------------------------------------");
            }

            @Override
            public void onCmdMessage(List<Message> msgs) {
                Log.e("onCmdMessage", msgs.toString()+ "---------------------------------------------------------");
            }

            @Override
            public void onMessageStatusUpdate() {
                Log.e("onMessageStatusUpdate", "---------------------------------------------------------");
            }

            @Override
            public void onMessageSent() {
                Log.e("onMessageSent", "---------------------------------------------------------");
            }
        });
    }

    /**
     * Fills the nickname and phone from LoginManager.getUser(), which is read on every call and
     * must be non-null here. The description, prefixed with an expiry-time label, is added only
     * when getExpiredtime() is non-null; otherwise the visitor info carries just the nickname and
     * phone.
     */
    public static VisitorInfo createVisitorInfo() {
        VisitorInfo visitorInfo= ContentFactory.createVisitorInfo(null);
        visitorInfo.nickName(LoginManager.getUser().getNickname()).phone(LoginManager.getUser().getSj());

        if (LoginManager.getUser().getExpiredtime()!=null){
            visitorInfo.description("到期时间："+LoginManager.getUser().getExpiredtime());
        }
        return visitorInfo;
    }
}
