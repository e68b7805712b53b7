// Stand-in for SVGAPlayer's ShapeEntity proto (com.github.yyued:SVGAPlayer-Android 2.6.x): the shape kinds and stroke styles.
package com.opensource.svgaplayer.proto

class ShapeEntity {
    enum class ShapeType { SHAPE, RECT, ELLIPSE, KEEP }

    class ShapeStyle {
        enum class LineCap { LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE }
        enum class LineJoin { LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL }
    }
}
