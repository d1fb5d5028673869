/*
 * Event payload naming a photo by its catalog id and its photo id.
 */
package com.velvidor.avon.entity.local.eventbus

class OpenPhotoPageEvent(
    val catalogId: Int,
    val photoId: Int
)
