/*
 * Copies a fixed adapter-data bundle into a target Bundle under "installed_adapter_data", skipping
 * it when empty so the key is then absent.
 */
package app.ads2;

import android.os.Bundle;

public final class InstalledAdapterData implements BundleContributor {

    public final Bundle adapterData;

    public InstalledAdapterData(Bundle adapterData) {
        this.adapterData = adapterData;
    }

    @Override
    public final void apply(Object target) {
        // The target must be a Bundle; any other type fails this cast.
        Bundle targetBundle = (Bundle) target;
        Bundle adapterData = this.adapterData;
        if (adapterData.isEmpty()) {
            return;
        }
        targetBundle.putBundle("installed_adapter_data", adapterData);
    }
}
