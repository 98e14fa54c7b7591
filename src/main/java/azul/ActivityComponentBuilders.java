package azul;

import azul.ui.homei.HomeActivityInjector;
import azul.ui.homei.HomeFragmentInjector;

import managers.ActivityComponentCreator;
import managers.ComponentFactory;
import managers.ComponentMarker;
import managers.HiltComponent;
import managers.ViewModelComponentCreator;

import azul.dialog.DialogInjector;

import components.ComponentBuilder;

import entrypoints.ActivityEntryPoint;
import entrypoints.FragmentEntryPoint;
import entrypoints.ServiceEntryPoint;
import entrypoints.ViewEntryPoint;
import entrypoints.ViewModelEntryPoint;
import aggregates.BroadcastEntryPoint;
import aggregates.ReceiverEntryPoint;
import aggregates.WorkerEntryPoint;

import builders.ActivityBuilder;
import builders.FragmentBuilder;
import builders.ServiceBuilder;
import builders.ViewBuilder;
import builders.ViewModelBuilder;

import initializers.ServiceInitializer;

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
 * Each abstract component's interfaces decide which classes it can inject and which entry points
 * it serves.
 */
public final class ActivityComponentBuilders {

    /**
     * The ExtraModule interfaces are empty, so they contribute no bindings to any component.
     */
    public interface ExtraModuleA {

    }

    /**
     * A and C implement only ComponentBuilder, and their Builder interfaces extend nothing, so
     * they offer no injection methods.
     */
    public static abstract class ComponentBuilderA implements ComponentBuilder {

        public interface Builder {
        }
    }

    public interface ExtraModuleB {

    }

    /**
     * B combines the dialog, HomeActivity and UpdatePass injectors with service and receiver entry
     * points; a ServiceBuilder creates it.
     */
    public static abstract class ComponentBuilderB implements DialogInjector,
                                                              HomeActivityInjector,
                                                              UpdatePassFragmentInjector,
                                                              ServiceEntryPoint,
                                                              ReceiverEntryPoint,
                                                              ComponentBuilder {

        public interface Builder extends ServiceBuilder {
        }
    }

    public interface ExtraModuleC {

    }

    public static abstract class ComponentBuilderC implements ComponentBuilder {

        public interface Builder {
        }
    }

    public interface ExtraModuleD {

    }

    /**
     * D serves view models and workers from one component, created through a ViewModelBuilder.
     */
    public static abstract class ComponentBuilderD implements ViewModelEntryPoint,
                                                              WorkerEntryPoint,
                                                              ComponentBuilder {

        public interface Builder extends ViewModelBuilder {

        }
    }

    public interface ExtraModuleE {

    }

    /**
     * E gathers the activity-side injectors, including AccountInjector, with activity and
     * broadcast entry points; an ActivityBuilder creates it.
     */
    public static abstract class ComponentBuilderE implements AccountInjector,
                                                              PaywallComponent,
                                                              SplitAppsComponent,
                                                              SupportComponent,
                                                              HomeFragmentInjector,
                                                              LoginActivityComponent,
                                                              ForgotPasswordComponent,
                                                              RegisterFragmentInjector,
                                                              ActivityInjector,
                                                              ActivityEntryPoint,
                                                              BroadcastEntryPoint,
                                                              HiltComponent,
                                                              ComponentBuilder {

        public interface Builder extends ActivityBuilder {
        }
    }

    public interface ExtraModuleF {

    }

    /**
     * F pairs fragment entry points with ActivityComponentCreator and is created through a
     * FragmentBuilder.
     */
    public static abstract class ComponentBuilderF implements FragmentEntryPoint,
                                                              ActivityComponentCreator,
                                                              ComponentMarker,
                                                              ComponentBuilder {

        public interface Builder extends FragmentBuilder {
        }
    }

    public interface ExtraModuleG {

    }

    /**
     * G joins the VPN service, notification and broadcast injectors with view entry points under a
     * ViewBuilder.
     */
    public static abstract class ComponentBuilderG implements VpnServiceListener,
                                                              NotificationServiceInjector,
                                                              BroadcastInjector,
                                                              ViewEntryPoint,
                                                              ComponentBuilder {

        public interface Builder extends ViewBuilder {
        }
    }

    /**
     * H declares no Builder; BaseApplication casts its component to ApplicationInitializer, which
     * H implements alongside the service and view-model creators.
     */
    public static abstract class ComponentBuilderH implements ApplicationInitializer,
                                                              ServiceInitializer,
                                                              ViewModelComponentCreator,
                                                              ComponentFactory,
                                                              ComponentBuilder {

    }
}
