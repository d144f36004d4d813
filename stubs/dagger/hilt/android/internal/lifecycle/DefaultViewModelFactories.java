// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: the factory an activity or fragment hands out creates the graph's ViewModels and leaves every other class to the default factory.
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.function.Function;

import dagger.hilt.internal.GeneratedComponentManager;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) ((GeneratedComponentManager<?>) activity).generatedComponent();
        return entryPoint.getHiltInternalFactoryFactory().fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return entryPoint.getHiltInternalFactoryFactory().fromFragment(fragment, delegateFactory);
    }

    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /** Holds what the graph can build: a creator for each ViewModel class, given the application. */
    public static final class InternalFactoryFactory {
        private final Map<Class<? extends ViewModel>, Function<Application, ? extends ViewModel>> hiltViewModels;

        public InternalFactoryFactory(Map<Class<? extends ViewModel>, Function<Application, ? extends ViewModel>> hiltViewModels) {
            this.hiltViewModels = hiltViewModels;
        }

        public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
            return factory(activity.getApplication(), delegateFactory);
        }

        public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return factory(fragment.requireActivity().getApplication(), delegateFactory);
        }

        private ViewModelProvider.Factory factory(Application application, ViewModelProvider.Factory delegateFactory) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    Function<Application, ? extends ViewModel> creator = hiltViewModels.get(modelClass);
                    return creator != null ? modelClass.cast(creator.apply(application)) : delegateFactory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    Function<Application, ? extends ViewModel> creator = hiltViewModels.get(modelClass);
                    // Graph ViewModels get only the application; the extras are ignored, so they
                    // get no SavedStateHandle from the ViewModel component as real Hilt gives
                    // them.
                    return creator != null ? modelClass.cast(creator.apply(application)) : delegateFactory.create(modelClass, extras);
                }
            };
        }
    }
}
