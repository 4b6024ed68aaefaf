/*
 * Runs a suspend block that stores a blob for an ad only when the Ad from the owner's b(0) still
 * carries the given impression id, passing the ad and blob to the owner's a method. Both outcomes
 * log through the owner's i field when it is not null.
 */
package com.inmobi.media;

import com.inmobi.media.ads.network.common.model.Ad;

import unnamed.ab7;
import unnamed.eg1;
import unnamed.lh3;
import unnamed.s65;
import unnamed.ve1;
import unnamed.vw2;
import unnamed.yq6;

public final class l1 extends yq6 implements vw2 {

    public final m1 a;

    public final String b;

    public final String c;

    public l1(m1 owner, String impressionId, String blob, ve1 continuation) {
        super(2, continuation);
        this.a = owner;
        this.b = impressionId;
        this.c = blob;
    }

    @Override
    public final ve1 create(Object obj, ve1 continuation) {
        // Builds a fresh instance with the same owner, id and blob for each run, so invoke never
        // reuses an earlier continuation.
        return new l1(this.a, this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((l1) create((eg1) obj, (ve1) obj2)).invokeSuspend(ab7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s65.w(obj);
        Ad ad = this.a.b(0);
        // Only store the blob when the cached ad still belongs to the same impression
        if (ad == null || !lh3.x(ad.getImpressionId(), this.b)) {
            y9 logger = this.a.i;
            if (logger == null) {
                return ab7.a;
            }
            logger.b("m1", "Impression ID is null for saveBlob");
            return ab7.a;
        }
        this.a.a(ad, this.c);
        y9 logger = this.a.i;
        if (logger != null) {
            logger.c("m1", "Updated blob " + this.c);
        }
        return ab7.a;
    }
}
