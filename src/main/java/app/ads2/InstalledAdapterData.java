package app.ads2;

import android.os.Bundle;

public final class InstalledAdapterData implements BundleContributor {

    public final Bundle adapterData;

    public InstalledAdapterData(Bundle bundle) {
        this.adapterData = bundle;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle bundle2 = this.adapterData;
        // An empty bundle adds no key at all.
        if (bundle2.isEmpty()) {
            return;
        }
        bundle.putBundle("installed_adapter_data", bundle2);
    }
}
