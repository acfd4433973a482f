package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account data service (AccountService is one): WeChat login, handing on the server's token or failing.
 */
public interface DataService extends IProvider {

    /**
     * onSuccess receives the token as a String, while onFail carries no reason.
     */
    void loginWechat(Context context, Function1<String, Unit> onSuccess, Function0<Unit> onFail);
}
