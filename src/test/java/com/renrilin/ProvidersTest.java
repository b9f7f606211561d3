/*
 * Checks two groups of small provider objects under Robolectric. When invoked, each factory
 * provider built from a ComponentActivity is expected to return that activity's own default
 * ViewModel factory, which must then create and cache a ViewModel. On an activity that was never
 * set up, the same call must throw IllegalStateException. Both fragment providers are expected to
 * return the fragment they were constructed with on every call.
 */
package com.renrilin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.stepward.module.dialog.newUser.ad.AdLoadingDialogFactoryProvider;
import com.renrilin.stepward.module.dialog.newUser.redpacket.LoadingActivityFactoryProvider;
import com.renrilin.stepward.module.dialog.newUser.redpacket.OpenActivityFactoryProvider;
import com.renrilin.stepward.module.dialog.newUser.redpacket.ResultActivityFactoryProvider;
import com.renrilin.stepward.module.fake.clickpick.PickActivityFactoryProvider;
import com.renrilin.wallpaper.realpage.home.LazyHomeInnerFrgFragmentProvider;
import com.renrilin.wallpaper.realpage.home.LazyHomeSecInnerFrgFragmentProvider;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * Public, static and with an implicit no-argument constructor, so the activity's default
     * factory can create it by reflection.
     */
    public static class CounterViewModel extends ViewModel {
    }

    /**
     * Constructor references: applying one to an activity yields a Function0 whose invoke produces
     * the factory, so both factory tests loop over the same five providers.
     */
    private static final List<Function<ComponentActivity, Function0<ViewModelProvider.Factory>>> FACTORY_PROVIDERS =
            Arrays.asList(AdLoadingDialogFactoryProvider::new, LoadingActivityFactoryProvider::new,
                    OpenActivityFactoryProvider::new, ResultActivityFactoryProvider::new,
                    PickActivityFactoryProvider::new);

    @Test
    public void factoryProvidersHandBackTheActivityFactory() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        for (Function<ComponentActivity, Function0<ViewModelProvider.Factory>> make : FACTORY_PROVIDERS) {
            ViewModelProvider.Factory factory = make.apply(activity).invoke();
            // Identity, not equality: the provider must hand back the very factory object the
            // activity already owns.
            assertSame(activity.getDefaultViewModelProviderFactory(), factory);
            ViewModelProvider provider = new ViewModelProvider(activity, factory);
            CounterViewModel model = provider.get(CounterViewModel.class);
            assertNotNull(model);
            // A second get for the same class is served from the activity's ViewModelStore rather
            // than the factory, so both calls must return one instance.
            assertSame(model, provider.get(CounterViewModel.class));
        }
    }

    @Test
    public void factoryProvidersThrowBeforeTheActivityIsAttached() {
        // Created directly rather than through Robolectric, so it has no attached application, and
        // building the provider plus invoking it is expected to fail.
        ComponentActivity detached = new ComponentActivity();
        for (Function<ComponentActivity, Function0<ViewModelProvider.Factory>> make : FACTORY_PROVIDERS) {
            assertThrows(IllegalStateException.class, () -> make.apply(detached).invoke());
        }
    }

    @Test
    public void fragmentProvidersReturnTheHeldFragment() {
        Fragment fragment = new Fragment();
        LazyHomeInnerFrgFragmentProvider inner = new LazyHomeInnerFrgFragmentProvider(fragment);
        LazyHomeSecInnerFrgFragmentProvider secInner = new LazyHomeSecInnerFrgFragmentProvider(fragment);
        assertSame(fragment, inner.invoke());
        assertSame(inner.invoke(), inner.invoke());
        assertSame(fragment, secInner.invoke());
        assertSame(secInner.invoke(), secInner.invoke());
    }
}
