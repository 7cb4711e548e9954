// Stand-in for XmlToJson (fr.arnaudguyon.xmltojsonlib), not served by the registry: converts XML to
// JSON. An element becomes an object keyed by its tag, holding its attributes (as strings) and its
// children; children with the same tag become an array; text goes under "content", or is the whole
// value of an element with no attributes and no children.
package fr.arnaudguyon.xmltojsonlib

import android.util.Xml
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

class XmlToJson private constructor(private val json: JSONObject) {

    fun toFormattedString(): String = json.toString(3)

    override fun toString(): String = json.toString()

    class Builder(private val xml: String) {

        fun build(): XmlToJson {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            val root = JSONObject()
            // The open elements, innermost last, each with the text read inside it so far.
            val open = ArrayDeque<Pair<JSONObject, StringBuilder>>()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val element = JSONObject()
                        for (i in 0 until parser.attributeCount) {
                            element.put(parser.getAttributeName(i), parser.getAttributeValue(i))
                        }
                        open.addLast(element to StringBuilder())
                    }
                    XmlPullParser.TEXT -> open.lastOrNull()?.second?.append(parser.text)
                    XmlPullParser.END_TAG -> {
                        val (element, text) = open.removeLast()
                        val content = text.toString().trim()
                        val value: Any = when {
                            element.length() == 0 -> content
                            content.isNotEmpty() -> element.put(CONTENT, content)
                            else -> element
                        }
                        add(open.lastOrNull()?.first ?: root, parser.name, value)
                    }
                }
                event = parser.next()
            }
            return XmlToJson(root)
        }

        private fun add(parent: JSONObject, name: String, value: Any) {
            when (val existing = parent.opt(name)) {
                null -> parent.put(name, value)
                is JSONArray -> existing.put(value)
                else -> parent.put(name, JSONArray().put(existing).put(value))
            }
        }
    }

    private companion object {
        const val CONTENT = "content"
    }
}
