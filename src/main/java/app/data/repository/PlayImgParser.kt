/*
 * Declares the ResponseParser that produces the ImagePage list for getPlayImg.
 */
package app.data.repository

import com.common.app.data.bean.image.ImagePage
import com.common.app.data.parser.ResponseParser

class PlayImgParser : ResponseParser< List<ImagePage> >()
