/*
 * Value object pairing a notification key and post time with three icon hashes; equality, hashing
 * and text output are built from all five fields.
 */
package unnamed;

public final class NotificationIconHashUpdate
{
    public final String key;
    public final long postTime;
    public final String smallIconHash;
    public final String largeIconHash;
    public final String pictureHash;
    /**
     * Takes postTime before key, unlike the field order, so argument positions need checking at
     * call sites.
     */
    public NotificationIconHashUpdate(long postTime,String key,String smallIconHash, String largeIconHash, String pictureHash)
    {
        this.key = key;
        this.postTime = postTime;
        this.smallIconHash = smallIconHash;
        this.largeIconHash = largeIconHash;
        this.pictureHash = pictureHash;
    }
    public final boolean equals(Object other)
    {
        // The key is compared through n23.q, while the three hashes are compared with equals on
        // this object's values, so those three must be non-null here.
        return this == other ? true : other instanceof NotificationIconHashUpdate && n23.q(this.key, ((NotificationIconHashUpdate)other).key) && this.postTime == ((NotificationIconHashUpdate)other).postTime && this.smallIconHash.equals(((NotificationIconHashUpdate)other).smallIconHash) && this.largeIconHash.equals(((NotificationIconHashUpdate)other).largeIconHash) && this.pictureHash.equals(((NotificationIconHashUpdate)other).pictureHash);
    }
    public final int hashCode()
    {
        // Starts from 31 times the key's hash, so key must be non-null. postTime and the first two
        // hashes are folded in through the helpers with factor 0x1F, and the picture hash is added
        // last.
        int combined = HashUtils.combine(HashUtils.combine(MathStringUtils.hashLong(this.key.hashCode() * 0x1F, 0x1F, this.postTime), 0x1F, this.smallIconHash), 0x1F, this.largeIconHash);
        return this.pictureHash.hashCode() + combined;
    }
    public final String toString()
    {
        // The text opens with the class name and key, then postTime, then the three hash labels
        // and values passed to the helpers, and ends with a closing parenthesis.
        StringBuilder builder = new StringBuilder("NotificationIconHashUpdate(key=");
        builder.append(this.key);
        builder.append(", postTime=");
        builder.append(this.postTime);
        MathStringUtils.appendFourStrings(builder, ", smallIconHash=", this.smallIconHash, ", largeIconHash=", this.largeIconHash);
        return MathStringUtils.appendThreeStrings(builder, ", pictureHash=", this.pictureHash, ")");
    }
}
