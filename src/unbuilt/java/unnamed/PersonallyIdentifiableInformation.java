/*
 * Plain data holder of fifteen nullable identifier, timestamp and flag fields, each mapped by
 * @JsonKey to a fixed JSON key name and null until set. equals and hashCode walk the same fields
 * in declaration order, comparing them with StringUtils2.areEqual and combining hashes with the
 * usual multiply-by-31 scheme, so hashCode covers exactly the fields equals compares. toString
 * lists the fields in that same order.
 */
package unnamed;

public final class PersonallyIdentifiableInformation {

    /**
     * Every field is a String or a boxed type, so null marks a value that was never set and is
     * kept apart from 0 or false.
     */
    @JsonKey("pvid")
    public String appSetId = null;

    @JsonKey("pvid_s")
    public Integer appSetIdScope = null;

    @JsonKey("paidv1_id_android")
    public String perAppIdV1 = null;

    @JsonKey("paidv1_creation_time_android")
    public Long paidV1CreationTimeMilliseconds = null;

    @JsonKey("paidv1_creation_time_android_seconds")
    public Long paidV1CreationTimeSeconds = null;

    @JsonKey("paidv2_id_android")
    public String perAppIdV2 = null;

    @JsonKey("paidv2_creation_time_android")
    public Long paidV2CreationTimeMilliseconds = null;

    @JsonKey("paidv2_user_option_android")
    public Boolean paidV2UserOption = null;

    @JsonKey("paidv2_pub_option_android")
    public Boolean paidV2PubOption = null;

    @JsonKey("rdid")
    public String rdid = null;

    @JsonKey("is_lat")
    public Boolean isLimitedAdTracking = null;

    @JsonKey("idtype")
    public String idTypeParameter = null;

    @JsonKey("adsid")
    public String adsId = null;

    @JsonKey("afai")
    public String amazonFireAdId = null;

    @JsonKey("is_afai_lat")
    public Boolean isAmazonFireAdIdLimitAdTracking = null;

    /**
     * Both constructors leave every field null; the int argument is ignored.
     */
    public PersonallyIdentifiableInformation() {
        this(0);
    }

    public PersonallyIdentifiableInformation(int unused) {
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns early; any object that is not an instance, including null, is unequal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersonallyIdentifiableInformation)) {
            return false;
        }

        PersonallyIdentifiableInformation that = (PersonallyIdentifiableInformation) object;
        // Stops at the first differing field, checked in declaration order.
        if (!StringUtils2.areEqual(appSetId, that.appSetId)) {
            return false;
        }
        if (!StringUtils2.areEqual(appSetIdScope, that.appSetIdScope)) {
            return false;
        }
        if (!StringUtils2.areEqual(perAppIdV1, that.perAppIdV1)) {
            return false;
        }
        if (!StringUtils2.areEqual(paidV1CreationTimeMilliseconds, that.paidV1CreationTimeMilliseconds)) {
            return false;
        }
        if (!StringUtils2.areEqual(paidV1CreationTimeSeconds, that.paidV1CreationTimeSeconds)) {
            return false;
        }
        if (!StringUtils2.areEqual(perAppIdV2, that.perAppIdV2)) {
            return false;
        }
        if (!StringUtils2.areEqual(paidV2CreationTimeMilliseconds, that.paidV2CreationTimeMilliseconds)) {
            return false;
        }
        if (!StringUtils2.areEqual(paidV2UserOption, that.paidV2UserOption)) {
            return false;
        }
        if (!StringUtils2.areEqual(paidV2PubOption, that.paidV2PubOption)) {
            return false;
        }
        if (!StringUtils2.areEqual(rdid, that.rdid)) {
            return false;
        }
        if (!StringUtils2.areEqual(isLimitedAdTracking, that.isLimitedAdTracking)) {
            return false;
        }
        if (!StringUtils2.areEqual(idTypeParameter, that.idTypeParameter)) {
            return false;
        }
        if (!StringUtils2.areEqual(adsId, that.adsId)) {
            return false;
        }
        if (!StringUtils2.areEqual(amazonFireAdId, that.amazonFireAdId)) {
            return false;
        }
        return StringUtils2.areEqual(isAmazonFireAdIdLimitAdTracking, that.isAmazonFireAdIdLimitAdTracking);
    }

    @Override
    public final int hashCode() {
        // Each null counts as 0, and the running total is multiplied by 31 before the next field
        // is added, wrapping silently on int overflow. With all fields null the hash is 0; with
        // only isAmazonFireAdIdLimitAdTracking set to TRUE it is 1231, while FALSE gives 1237, so
        // null, true and false all hash differently.
        int result = (appSetId == null ? 0 : appSetId.hashCode()) * 31;
        result = (result + (appSetIdScope == null ? 0 : appSetIdScope.hashCode())) * 31;
        result = (result + (perAppIdV1 == null ? 0 : perAppIdV1.hashCode())) * 31;
        result = (result + (paidV1CreationTimeMilliseconds == null ? 0 : paidV1CreationTimeMilliseconds.hashCode())) * 31;
        result = (result + (paidV1CreationTimeSeconds == null ? 0 : paidV1CreationTimeSeconds.hashCode())) * 31;
        result = (result + (perAppIdV2 == null ? 0 : perAppIdV2.hashCode())) * 31;
        result = (result + (paidV2CreationTimeMilliseconds == null ? 0 : paidV2CreationTimeMilliseconds.hashCode())) * 31;
        result = (result + (paidV2UserOption == null ? 0 : paidV2UserOption.hashCode())) * 31;
        result = (result + (paidV2PubOption == null ? 0 : paidV2PubOption.hashCode())) * 31;
        result = (result + (rdid == null ? 0 : rdid.hashCode())) * 31;
        result = (result + (isLimitedAdTracking == null ? 0 : isLimitedAdTracking.hashCode())) * 31;
        result = (result + (idTypeParameter == null ? 0 : idTypeParameter.hashCode())) * 31;
        result = (result + (adsId == null ? 0 : adsId.hashCode())) * 31;
        result = (result + (amazonFireAdId == null ? 0 : amazonFireAdId.hashCode())) * 31;
        return result + (isAmazonFireAdIdLimitAdTracking != null ? isAmazonFireAdIdLimitAdTracking.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PersonallyIdentifiableInformation(appSetId=" + appSetId + ", appSetIdScope=" + appSetIdScope + ", perAppIdV1=" + perAppIdV1 + ", paidV1CreationTimeMilliseconds=" + paidV1CreationTimeMilliseconds + ", paidV1CreationTimeSeconds=" + paidV1CreationTimeSeconds + ", perAppIdV2=" + perAppIdV2 + ", paidV2CreationTimeMilliseconds=" + paidV2CreationTimeMilliseconds + ", paidV2UserOption=" + paidV2UserOption + "" + paidV2PubOption + "" + rdid + ", isLimitedAdTracking=" + isLimitedAdTracking + ", idTypeParameter=" + idTypeParameter + "" + adsId + ", amazonFireAdId=" + amazonFireAdId + ", isAmazonFireAdIdLimitAdTracking=" + isAmazonFireAdIdLimitAdTracking + ")";
    }
}
