/*
 * Implements several callback interfaces from the consent, Play services task, in-app messaging
 * and RxJava libraries, so one instance can be registered wherever any of them is expected. The
 * type number given at construction picks the branch inside each method. A number that a method
 * does not list falls to that method's else branch. Each branch casts its argument to the type its
 * target expects, so pairing a type with the wrong input throws ClassCastException.
 */
package azul.ui.homei

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableFromIterable

/**
 * Shared callback implementation; [type] selects what each callback does.
 */
class MultiCallbackListener(
    private val type: Int
) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    OnCompleteListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    OnSuccessListener<Any?>,
    C6.b_2,
    Consumer<Any?>,
    Action,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * On the Consumer path, types 7 and 9 go to DisplayCallbacksImpl and all others go to
     * InAppMessageStreamManager. For example, type 21 passes the value on as a String.
     */
    override fun accept(o: Any?) {
        when (type) {
            7 -> DisplayCallbacksImpl.b(o as Throwable?)
            9 -> DisplayCallbacksImpl.c(o as Throwable?)
            14 -> InAppMessageStreamManager.i(o as Boolean?)
            15 -> InAppMessageStreamManager.l(o as Throwable?)
            18 -> InAppMessageStreamManager.s(o as a7.o_2?)
            20 -> InAppMessageStreamManager.y(o as Throwable?)
            21 -> InAppMessageStreamManager.w(o as String?)
            23 -> InAppMessageStreamManager.x(o as Throwable?)
            25 -> InAppMessageStreamManager.t(o as Throwable?)
            27 -> InAppMessageStreamManager.h(o as a7.o_2?)
            else -> InAppMessageStreamManager.n(o as Throwable?)
        }
    }

    /**
     * On the Function path, the returned value goes back to the RxJava chain.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            11 -> (o as a7.f_2).c()
            12 -> {
                val list = o as List<*>?
                ObjectHelper.requireNonNull(list, "source is null")
                // requireNonNull throws NullPointerException for a null list. Otherwise the
                // Flowable emits the list's items in order.
                FlowableFromIterable(list)
            }
            13 -> (o as a7.c_2).getCampaignId()
            24 -> InAppMessageStreamManager.z(o as Throwable?)
            else -> InAppMessageStreamManager.b(o as Z6.f_2?)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            1 -> { }
            else -> { }
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
    }

    override fun onFailure(e: Exception) {
    }

    override fun onCanceled() {
    }

    /**
     * Every success result, whatever the type, is cast to String.
     */
    override fun onSuccess(result: Any?) {
        FirebaseInAppMessaging.b(result as String?)
    }

    override fun run() {
        when (type) {
            8 -> DisplayCallbacksImpl.a()
            10 -> DisplayCallbacksImpl.k()
            else -> InAppMessageStreamManager.k()
        }
    }

    /**
     * On the Predicate path, types 17 and 19 have their own checks, and every other type uses the
     * Boolean check.
     */
    override fun test(o: Any?): Boolean {
        return when (type) {
            17 -> InAppMessageStreamManager.q(o as InstallationIdResult?)
            19 -> InAppMessageStreamManager.g(o as Boolean?)
            else -> InAppMessageStreamManager.A(o as Boolean?)
        }
    }
}
