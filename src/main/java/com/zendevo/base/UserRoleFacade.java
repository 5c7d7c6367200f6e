/*
 * Process-wide facade over the user's role. It keeps the current role in the shared LiveRole and
 * derives a UiPolicy from it through UserManager, exposing that policy to callers and to Dagger.
 * initRole seeds both from the stored user type; switchRole toggles between roles 12 and 13, saves
 * the choice and posts it to observers. Other methods forward role-related queries to UserManager
 * and CoreSupplierManager.
 */
package com.zendevo.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.bean.CoreSupplierInfoVo;
import com.zendevo.bean.SelfInfo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.CoreSupplierManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.LiveRole;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.policy.UiPolicy;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vo.CreditLevelVo;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

@Module
public class UserRoleFacade {

    private UiPolicy uiPolicy;

    private final LiveRole role;

    private UserRoleFacade() {
        role = LiveRole.getInstance();
    }

    private static UserRoleFacade instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance; it is also a
     * Dagger provider for the facade.
     */
    @Provides

    public synchronized static UserRoleFacade getInstance() {
        if (instance == null)
            instance = new UserRoleFacade();
        return instance;
    }

    /**
     * uiPolicy stays null until this or switchRole runs, so the policy methods below need one of
     * them to have run first.
     */
    void initRole() {
        int roleInt = LoginSPInterface.INSTANCE.getUserType();
        uiPolicy = UserManager.getInstance().genPolicyForRole(roleInt);
        role.postValue(roleInt);
    }

    public void ob(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        role.observe(lifecycleOwner, observer);
    }

    /**
     * Returns 0 while no role value has been posted.
     */
    public int getRole() {
        if (role.getValue() == null)
            return 0;
        else return role.getValue();
    }


    /**
     * Returns null before initRole or switchRole; Dagger's factory then throws instead of
     * injecting null.
     */
    @Provides
    public UiPolicy providePolicy() {
        return uiPolicy;
    }


    public boolean adviseUseOrderEntry() {
        return uiPolicy.csOrderEntry();
    }

    public boolean showRecommend() {
        return uiPolicy.showRecommend();
    }

    public boolean adviseCouldBeCs() {
        return uiPolicy.csCouldBe();
    }


    public void checkSelfInfo(Consumer<SelfInfo> consumer) {
        UserManager.getInstance().getUserInfo(consumer);
    }

    public void coreSupplierInfo(Consumer<CoreSupplierInfoVo> consumer) {
        // Errors are only logged, and the consumer is not called in that case.
        CoreSupplierManager.getInstance().coreSupplierInfo().subscribe(new EbnewApiSubscriber<CoreSupplierInfoVo>() {
            @Override
            protected void handleError(Throwable t, String errDesc) {
                L.e(t.toString());
            }

            @Override
            public void onNext(CoreSupplierInfoVo infoVo) {
                L.e(infoVo.toString());
                try {
                    // The EMPTY sentinel reaches the consumer as null; any exception the consumer
                    // throws is caught and printed.
                    consumer.accept(CoreSupplierInfoVo.EMPTY.equals(infoVo) ? null : infoVo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 在角色 12 与 13 之间切换
    public int next(int role) {
        // For example, 12 gives 13 and 13 gives 12; any other value, including 0, gives 12.
        if (role == 12) return 13;
        else return 12;
    }


    public Flowable<Boolean> checkUsrHasMoreRole() {
        // Emits true only when the extended roles list is not empty.
        return UserManager.getInstance().checkHasExtendRoles().map(roles -> !EbNewUtils.isEmpty(roles));
    }

    public Flowable<Boolean> addNewRole() {
        return UserManager.getInstance().addNewRole(getRole()).compose(new SIOMTransformer<>());
    }

    /**
     * Synchronized so that concurrent switches do not interleave. For example, with role 12 it
     * computes 13, builds the policy for 13, saves 13 for the stored user id, posts it and returns
     * 13.
     */
    public synchronized Integer switchRole() {
        int next = next(getRole());
        uiPolicy = UserManager.getInstance().genPolicyForRole(next);
        UserManager.getInstance().saveUserRole(LoginSPInterface.INSTANCE.getUserId(), next, true);
        role.postValue(next);
        return next;
    }

    public Flowable<CreditLevelVo> getAccountPoints() {
        return UserManager.getInstance().syncCreditLevel();
    }

}
