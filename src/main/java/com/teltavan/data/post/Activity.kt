/*
 * Holds per-post interaction details (view, bookmark, report, block and vote timestamps, vote data
 * and a reaction) that Gson maps from JSON by the SerializedName keys. It is also a Parcelable, so
 * Android can pass it between components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and the CREATOR companion rebuilds instances from a Parcel.
 */
package com.teltavan.data.post

import android.os.Parcel
import android.os.Parcelable
import com.teltavan.data.vote.VoteHead
import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("viewedAt")
    val viewedAt:         Long?,
    @SerializedName("bookmarkedAt")
    val bookmarkedAt:     Long?,
    @SerializedName("reportedAt")
    val reportedAt:       Long?,
    @SerializedName("reportedReason")
    val reportedReason:   String?,
    @SerializedName("blockedAt")
    val blockedAt:        Long?,
    @SerializedName("blockedUser")
    val blockedUser:      String?,
    @SerializedName("blockedName")
    val blockedName:      String?,
    @SerializedName("blockedReason")
    val blockedReason:    String?,
    @SerializedName("votedAt")
    val votedAt:          Long?,
    @SerializedName("voteId")
    val voteId:           String?,
    @SerializedName("voteCount")
    val voteCount:        Int?,
    @SerializedName("votes")
    val votes:            List<VoteHead>?,
    @SerializedName("reaction")
    var reaction:         String?,
    @SerializedName("postId")
    val postId:           String?,
    @SerializedName("identityId")
    val identityId:       String?
): Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. Each nullable number is
     * preceded by an int flag, so a null viewedAt takes one int (0), while a present one is flag 1
     * followed by the long. Strings have no flag because readString returns null for a null
     * written string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<VoteHead>().apply { repeat(parcel.readInt()) { this@apply.add(VoteHead.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (viewedAt == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(viewedAt)}
        if (bookmarkedAt == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(bookmarkedAt)}
        if (reportedAt == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(reportedAt)}
        parcel.writeString(reportedReason)
        if (blockedAt == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(blockedAt)}
        parcel.writeString(blockedUser)
        parcel.writeString(blockedName)
        parcel.writeString(blockedReason)
        if (votedAt == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(votedAt)}
        parcel.writeString(voteId)
        if (voteCount == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(voteCount)}
        // Votes are written as a presence flag, then the size, then each VoteHead. An empty list
        // is written as flag 1 and size 0, so it comes back empty rather than null.
        if (votes == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(votes.size); votes.forEach { it.writeToParcel(parcel, flags) }}
        // reaction is the only var, so the parcel stores whatever value it holds at write time.
        parcel.writeString(reaction)
        parcel.writeString(postId)
        parcel.writeString(identityId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
