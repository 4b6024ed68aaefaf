/*
 * Builds a set of values from the owner's client settings and then asks each client in the given
 * list to fetch its remote service. The set is stored on apiClient.p before the loop, because each
 * getRemoteService call reads it back through apiState.m.p rather than from the local variable.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.zab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConnectClientsTask extends ConnectionTask {
    public final zaaw owner;
    public final ArrayList clients;

    public ConnectClientsTask(zaaw owner, ArrayList clients) {
        super(owner);
        this.owner = owner;
        this.clients = clients;
    }


    @Override
    public final void execute() {
        zaaw owner = this.owner;
        zabi apiState = owner.a;
        zabe apiClient = apiState.m;
        ClientSettings settings = owner.r;
        Set scopes;
        // With no settings the set is the shared immutable empty set. Otherwise it starts as a
        // copy of settings.b, so the additions below leave settings.b unchanged, and only those
        // entries of settings.d whose client key is absent from apiState.g add their values.
        if (settings == null) {
            scopes = Collections.EMPTY_SET;
        } else {
            scopes = new HashSet<>(settings.b);
            Map optionalApis = settings.d;
            for (Api api : (Set<Api>) optionalApis.keySet()) {
                Api.ClientKey key = api.b;
                if (!apiState.g.containsKey(key)) {
                    scopes.addAll(((zab) optionalApis.get(api)).a);
                }
            }
        }
        apiClient.p = scopes;
        ArrayList list = this.clients;
        int size = list.size();
        // Clients are called in list order. An empty list leaves the assignment to apiClient.p as
        // the only effect.
        for (int i = 0; i < size; i++) {
            ((Api.Client) list.get(i)).getRemoteService(owner.o, apiState.m.p);
        }
    }


}
