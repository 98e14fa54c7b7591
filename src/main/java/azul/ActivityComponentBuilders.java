/*
 * Declares the abstract Hilt component types that tie the app's injector and entry-point
 * interfaces to each Android scope: singleton, activity-retained, activity, fragment, view,
 * view-with-fragment, view model and service. Every component implements GeneratedComponent, and
 * every Builder except those of the two view components extends the matching Hilt builder. A
 * parent reaches its child's builder through an entry point: SingletonC implements the service
 * builder entry point, ActivityRetainedC the activity builder entry point, and ActivityC the
 * fragment builder entry point. ActivityC names azul.ui.homei.ActivityInjector in full because the
 * simple name ActivityInjector is already imported from the profile downloader package.
 */
package azul;

import azul.ui.homei.FragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import managers.ComponentMarker;
import managers.ViewModelComponentCreator;

import azul.dialog.SheetListener;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;

import entrypoints.ActivityEntryPoint;
import entrypoints.FragmentEntryPoint;
import entrypoints.ServiceEntryPoint;
import entrypoints.ViewEntryPoint;
import entrypoints.ViewModelEntryPoint;
import aggregates.BroadcastEntryPoint;
import aggregates.ReceiverEntryPoint;
import aggregates.WorkerEntryPoint;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import builders.RetainedBuilder;
import builders.ViewModelBuilder;


import broadcast.BroadcastInjector;

import azul.azul.ui.account.AccountInjector;
import azul.azul.ui.paywall.PaywallComponent;
import azul.azul.ui.split.SplitAppsComponent;
import azul.azul.ui.support.SupportComponent;
import azul.ui.login.LoginActivityComponent;
import azul.ui.login.forgotpass.ForgotPasswordComponent;
import azul.ui.login.register.RegisterFragmentInjector;
import azul.ui.login.updateinfo.UpdatePassFragmentInjector;
import azul.ui.tools.profiledownloader.ActivityInjector;

import app.service.VpnServiceListener;
import azul.notification.NotificationServiceInjector;

/**
 * Serves only as a namespace for the nested component types and empty interfaces; it declares no
 * fields, constructors or methods of its own.
 */
public final class ActivityComponentBuilders {

    /**
     * Empty interface with no methods, like ExtraModuleB through ExtraModuleG below; implementing
     * any of them adds no contract.
     */
    public interface ExtraModuleA {

    }

    /**
     * ViewC and ViewWithFragmentC implement only GeneratedComponent, and their Builder interfaces
     * extend nothing, so they offer no injection methods.
     */
    public static abstract class ViewC implements GeneratedComponent {

        public interface Builder {
        }
    }

    public interface ExtraModuleB {

    }

    /**
     * FragmentC combines the dialog, main fragment and UpdatePass injectors with the fragment
     * entry points; a FragmentComponentBuilder creates it.
     */
    public static abstract class FragmentC implements SheetListener,
                                                              FragmentInjector,
                                                              UpdatePassFragmentInjector,
                                                              FragmentEntryPoint,
                                                              ServiceEntryPoint,
                                                              ReceiverEntryPoint,
                                                              FragmentComponent,
                                                              GeneratedComponent {

        /**
         * Hilt's FragmentComponentManager fetches this builder through the
         * FragmentComponentBuilderEntryPoint that ActivityC implements, then binds the fragment
         * instance before building, so a FragmentC always sits under an ActivityC.
         */
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    public interface ExtraModuleC {

    }

    public static abstract class ViewWithFragmentC implements GeneratedComponent {

        public interface Builder {
        }
    }

    public interface ExtraModuleD {

    }

    /**
     * ViewModelC serves view models and workers from one component, created through a
     * ViewModelBuilder.
     */
    public static abstract class ViewModelC implements ViewModelEntryPoint,
                                                              WorkerEntryPoint,
                                                              ViewModelComponent,
                                                              GeneratedComponent {

        /**
         * Adds no methods to ViewModelBuilder, so every step needed to create a ViewModelC comes
         * from that interface alone.
         */
        public interface Builder extends ViewModelBuilder {

        }
    }

    public interface ExtraModuleE {

    }

    /**
     * ActivityC gathers the activity-side injectors, including AccountInjector, with activity and
     * broadcast entry points; an ActivityComponentBuilder creates it.
     */
    public static abstract class ActivityC implements AccountInjector,
                                                              PaywallComponent,
                                                              SplitAppsComponent,
                                                              SupportComponent,
                                                              azul.ui.homei.ActivityInjector,
                                                              LoginActivityComponent,
                                                              ForgotPasswordComponent,
                                                              RegisterFragmentInjector,
                                                              ActivityInjector,
                                                              ActivityEntryPoint,
                                                              BroadcastEntryPoint,
                                                              FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                                                              ActivityComponent,
                                                              GeneratedComponent {

        /**
         * ActivityComponentManager reaches this builder through ActivityRetainedC, which
         * implements ActivityComponentBuilderEntryPoint; Hilt's ActivityComponentBuilder takes the
         * activity before build, so each ActivityC is bound to a single activity.
         */
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    public interface ExtraModuleF {

    }

    /**
     * ActivityRetainedC pairs the activity component builder entry point with its retained
     * lifecycle and is created through a RetainedBuilder.
     */
    public static abstract class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                                                              ComponentMarker,
                                                              ActivityRetainedComponent,
                                                              GeneratedComponent {

        /**
         * Inherits its whole creation contract from RetainedBuilder and declares nothing further.
         */
        public interface Builder extends RetainedBuilder {
        }
    }

    public interface ExtraModuleG {

    }

    /**
     * ServiceC joins the VPN service, notification and broadcast injectors with view entry points
     * under a ServiceComponentBuilder.
     */
    public static abstract class ServiceC implements VpnServiceListener,
                                                              NotificationServiceInjector,
                                                              BroadcastInjector,
                                                              ViewEntryPoint,
                                                              ServiceComponent,
                                                              GeneratedComponent {

        /**
         * ServiceComponentManager obtains this builder from SingletonC through
         * ServiceComponentBuilderEntryPoint and binds the service instance, so each ServiceC hangs
         * directly off the singleton component.
         */
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * SingletonC declares no Builder; BaseApplication casts its component to
     * ApplicationInitializer, which SingletonC implements alongside the service and retained
     * component creators.
     */
    public static abstract class SingletonC implements ApplicationInitializer,
                                                              ServiceComponentManager.ServiceComponentBuilderEntryPoint,
                                                              ViewModelComponentCreator,
                                                              FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                                                              GeneratedComponent {

    }
}
