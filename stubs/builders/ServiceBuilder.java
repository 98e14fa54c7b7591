package builders;

import dagger.hilt.android.components.ServiceComponent;

/** Hilt's ServiceComponentBuilder (service(..), build()) under the name the hand-written graph uses. */
public interface ServiceBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    ServiceComponent build();
}
