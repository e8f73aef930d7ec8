/*
 * Holds app-wide constants: backend base URL, display name and version, storage key names, page
 * size, network timeout and AI request settings.
 */
package com.mirito.projecttracker.config

object AppConfig {
    // 后端地址
    const val BASE_URL = "http://203.0.113.10:8080/api/"

    // APP
    const val APP_NAME = "星辰项目管家"
    const val APP_VERSION = "1.0.0"

    // Token 存储键
    const val KEY_TOKEN = "auth_token"
    const val KEY_REFRESH_TOKEN = "refresh_token"
    /**
     * Key names must stay the same across releases, or values saved under the old keys are no
     * longer found.
     */
    const val KEY_USER_ID = "user_id"
    const val KEY_TENANT_ID = "tenant_id"
    const val KEY_USER_INFO = "user_info"
    const val KEY_LANGUAGE = "app_language"
    const val KEY_THEME = "app_theme"

    // 分页
    const val PAGE_SIZE = 20

    // API超时
    const val API_TIMEOUT = 30L

    // AI
    const val AI_MODEL = "qwen-max"
    const val AI_TEMPERATURE = 0.7f
    const val AI_MAX_TOKENS = 2000
}
