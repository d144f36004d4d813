/*
 * Collects the session listener and credentials that an AppComponentImpl needs, then builds it.
 * Both public fields must be assigned before build, which checks each one with Checks.requireSet
 * and pairs them with a new BaseModule on every call.
 */
package app.ads2;

import auth.Credentials;
import base.BaseModule;
import inject.Checks;

public final class ComponentBuilder {
    public final AppComponent config;
    public StateListener sessionState;
    public Credentials credentials;
    
    public ComponentBuilder(final AppComponent config) {
        this.config = config;
    }
    
    public final AppComponentImpl build() {
        Checks.requireSet(StateListener.class, this.sessionState);
        Checks.requireSet(Credentials.class, this.credentials);
        final Credentials credentials = this.credentials;
        final BaseModule baseModule = new BaseModule();
        final StateListener sessionState = this.sessionState;
        return new AppComponentImpl(this.config, credentials, baseModule, sessionState);
    }
}
