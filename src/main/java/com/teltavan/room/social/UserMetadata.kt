package com.teltavan.room.social

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.teltavan.data.social.Social
import java.util.concurrent.TimeUnit

/**
 * A cached social profile of a user, keyed by the user id; the row is dropped once expiredAt has
 * passed (UserMetadataDao.deleteUsersWithExpiredCache).
 */
@Entity(tableName = "user_metadata")
@TypeConverters(SocialConverter::class)
data class UserMetadata(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "feed_id") val feedId: String?,
    @ColumnInfo(name = "nick") val nick: String?,
    @ColumnInfo(name = "social") val social: Social,
    @ColumnInfo(name = "expired_at") val expiredAt: Long = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
)
