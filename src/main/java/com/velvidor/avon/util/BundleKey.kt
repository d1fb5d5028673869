/*
 * Constant keys for storing catalog and photo values in a Bundle.
 */
package com.velvidor.avon.util

object BundleKey {
    const val CATALOG_ID = "catalog_id"
    const val TITLE = "title"

    const val PHOTO_ID = "photo_id"
    const val PHOTO_URL = "photo_url"
}
