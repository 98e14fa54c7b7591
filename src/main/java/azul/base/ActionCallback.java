/*
 * Acts as a no-argument callback whose invoke method picks one of many unrelated results by the
 * caseIndex fixed at construction. The low cases read static state flags and return the unit
 * value. Case 5 builds an object from InputMethodManager internals by reflection, and case 7
 * builds a serial descriptor named kotlin.Unit. The other cases return shared singletons or lazily
 * built values from BootReceiver, GuardedProcessPool and DataStore. Instances hold no other state,
 * so what invoke returns depends only on the case.
 */
package azul.base;

import android.view.inputmethod.InputMethodManager;

import azul.ui.homei.MainAzulActivity;
import azul.ui.login.LoginActivity;
import azul.ui.login.register.RegisterFragment;

import g9.L_2;
import kotlinx.serialization.descriptors.StructureKind;

import io.nekohasekai.sagernet.BootReceiver;
import io.nekohasekai.sagernet.bg.GuardedProcessPool;
import io.nekohasekai.sagernet.database.DataStore;

import java.lang.reflect.Field;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in a constructor. The values 0 to 28 each have their own branch, and every other
     * value, negative ones included, goes to the default branch.
     */
    public final int caseIndex;

    public ActionCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    // The value read here is thrown away. Reading a static field that is not a
                    // compile-time constant makes the JVM initialise its class first.
                    int flag = BaseComponent.stateFlag;
                    return unit;
                }
            case 1:
                {
                    int flag = MainAzulActivity.stateFlag;
                    return unit;
                }
            case 2:
                // Cases 2 and 3 leave the switch and reach the final return, so they also yield
                // the unit value.
                break;
            case 3:
                {
                    int flag = LoginActivity.stateFlag;
                    break;
                }
            case 4:
                {
                    int flag = RegisterFragment.stateFlag;
                    return unit;
                }
            case 5:
                {
                    // Reflective access to the served-view fields of InputMethodManager, with a fallback when they are missing
                    e.o_2 cleaner;
                    // If any of the three lookups throws NoSuchFieldException, the fallback object
                    // is used instead. Other exceptions from getDeclaredField or setAccessible are
                    // not caught and pass to the caller.
                    try {
                        Field mServedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                        mServedViewField.setAccessible(true);
                        Field mNextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                        mNextServedViewField.setAccessible(true);
                        Field mHField = InputMethodManager.class.getDeclaredField("mH");
                        mHField.setAccessible(true);
                        cleaner = new e.q_2(mHField, mServedViewField, mNextServedViewField);
                    } catch (NoSuchFieldException ex) {
                        cleaner = e.p_2.a;
                    }
                    return cleaner;
                }
            case 6:
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            case 7:
                {
                    // Serial descriptor for kotlin.Unit
                    StructureKind kind = StructureKind.OBJECT;
                    app.serialization.IndexedList[] typeParameters = new app.serialization.IndexedList[0];
                    if (kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    if (kind.equals(StructureKind.CLASS)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    // The descriptor is built from the name, the kind, the builder's current
                    // element count, a list made from the empty type-parameter array, and the
                    // builder itself.
                    app.serialization.SerialDescriptorBuilder builder = new app.serialization.SerialDescriptorBuilder("kotlin.Unit");
                    return new app.serialization.PluginSerialDescriptor("kotlin.Unit", kind, builder.elementNames.size(), kotlin.collections.ArraysKt.toList(typeParameters), builder);
                }
            case 8:
                return h9.x_2.b;
            case 9:
                return h9.q_2.b;
            case 10:
                return h9.n_2.b;
            case 11:
                return h9.u_2.b;
            case 12:
                return h9.f_2.b;
            case 13:
                return BootReceiver.lazyValue();
            case 14:
                return GuardedProcessPool.lazyValue();
            case 15:
                return DataStore.lazyValue1();
            case 16:
                return DataStore.lazyValue2();
            case 17:
                return DataStore.lazyValue3();
            case 18:
                return DataStore.lazyValue4();
            case 19:
                return DataStore.lazyValue5();
            case 20:
                return DataStore.lazyValue6();
            case 21:
                return DataStore.lazyValue7();
            case 22:
                return DataStore.lazyValue8();
            case 23:
                return DataStore.lazyValue9();
            case 24:
                return DataStore.lazyValue10();
            case 25:
                return DataStore.lazyValue11();
            case 26:
                return DataStore.lazyValue12();
            case 27:
                return DataStore.lazyValue13();
            case 28:
                return DataStore.lazyValue14();
            // Reached for 29 and for any value outside 0 to 28.
            default:
                return DataStore.lazyValue15();
        }
        return unit;
    }

    /**
     * The marker is ignored. This constructor always sets caseIndex to 7, so invoke returns the
     * kotlin.Unit descriptor.
     */
    public ActionCallback(L_2 marker) {
        caseIndex = 7;
    }
}
