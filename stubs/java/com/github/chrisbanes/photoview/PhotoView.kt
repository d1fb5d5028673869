// Stand-in: com.github.chrisbanes.photoview.PhotoView of PhotoView 2.x, which the registry does not
// serve. It hands on to the served PhotoView 1.2.4 (uk.co.senab.photoview), which does the zooming.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet

class PhotoView(context: Context, attrs: AttributeSet?) : uk.co.senab.photoview.PhotoView(context, attrs)
