/*
 * Stores session values (access and refresh tokens, user and tenant IDs) and the theme choice as
 * string entries in a Preferences DataStore reached through context.dataStore. Each value has a
 * Flow getter that emits again on every store change and falls back to a default when its key is
 * absent, plus a suspend save that writes that one key. clearAll removes every key, so all getters
 * then emit their defaults.
 */
package com.mirito.projecttracker.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt's singleton scope gives one shared instance, built with the application context.
 */
@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    // 认证 Token
    val token: Flow<String>
        get() = context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.TOKEN] ?: ""
        }

    /**
     * Each edit is its own transaction, so saving a token and then a refresh token lets a
     * collector briefly see the new token paired with the old refresh token.
     */
    suspend fun saveToken(token: String) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.TOKEN] = token
        }
    }

    // Refresh Token
    val refreshToken: Flow<String>
        get() = context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.REFRESH_TOKEN] ?: ""
        }

    suspend fun saveRefreshToken(token: String) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.REFRESH_TOKEN] = token
        }
    }

    // 用户ID
    val userId: Flow<String>
        get() = context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.USER_ID] ?: ""
        }

    suspend fun saveUserId(userId: String) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.USER_ID] = userId
        }
    }

    // 租户ID
    val tenantId: Flow<String>
        get() = context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.TENANT_ID] ?: ""
        }

    suspend fun saveTenantId(tenantId: String) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.TENANT_ID] = tenantId
        }
    }

    // 主题设置
    val theme: Flow<String>
        get() = context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.THEME] ?: "system"
        }

    /**
     * Any string is accepted; until one is saved, readers get "system".
     */
    suspend fun saveTheme(theme: String) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.THEME] = theme
        }
    }

    // 清除所有数据
    suspend fun clearAll() {
        // Removes the theme along with session data, so the theme also reverts to "system".
        context.dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    // Key 定义
    private object PreferencesKeys {
        /**
         * These names are the keys stored on disk; renaming one leaves earlier saved values
         * unreachable.
         */
        val TOKEN = stringPreferencesKey("auth_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val USER_ID = stringPreferencesKey("user_id")
        val TENANT_ID = stringPreferencesKey("tenant_id")
        val THEME = stringPreferencesKey("app_theme")
        val LANGUAGE = stringPreferencesKey("app_language")
    }
}
