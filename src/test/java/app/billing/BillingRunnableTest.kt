/*
 * Checks the map BillingRunnable builds for kind 2, from alternative name to element index.
 * Descriptors are built by hand with JsonNames, and names() runs a BillingRunnable at once and
 * returns its result.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.billing

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** BillingRunnable kind 2: the JSON alternative names of a descriptor's elements. */
class BillingRunnableTest {
    private val caseInsensitive = Json { decodeEnumsCaseInsensitive = true }

    /**
     * Without a json argument the default Json is used, where case-insensitive enum decoding is
     * off.
     */
    private fun names(descriptor: SerialDescriptor, json: Json = Json) = BillingRunnable(2, descriptor, json)()

    private val color = buildSerialDescriptor("Color", SerialKind.ENUM) {
        element("RED", buildSerialDescriptor("Color.RED", StructureKind.OBJECT), listOf(JsonNames("Crimson")))
        element("BLUE", buildSerialDescriptor("Color.BLUE", StructureKind.OBJECT))
    }

    @Test
    fun alternativeNamesMapToTheirElement() {
        val item = buildClassSerialDescriptor("Item") {
            element<Int>("id")
            element<String>("name", listOf(JsonNames("title", "label")))
        }
        // Only alternative names appear: "id" has none, and "name" itself is absent, while "title"
        // and "label" both map to index 1.
        assertEquals(mapOf("title" to 1, "label" to 1), names(item))
    }

    @Test
    fun caseInsensitiveEnumsAddEveryNameLowercased() {
        // With the flag on, RED's own name and its alternative name are both lowercased, and BLUE
        // appears even though it has no JsonNames. With the flag off, only "Crimson" appears, with
        // its case kept.
        assertEquals(mapOf("crimson" to 0, "red" to 0, "blue" to 1), names(color, caseInsensitive))
        assertEquals(mapOf("Crimson" to 0), names(color))
    }

    @Test
    fun aNameGivenTwiceThrows() {
        val clash = buildClassSerialDescriptor("Clash") {
            element<String>("a", listOf(JsonNames("x")))
            element<String>("b", listOf(JsonNames("x")))
        }
        // The same name "x" on elements 0 and 1 must fail rather than map to either element.
        assertThrows(SerializationException::class.java) { names(clash) }
    }

    @Test
    fun noNamesGiveAnEmptyMap() {
        assertEquals(emptyMap<String, Int>(), names(buildClassSerialDescriptor("Plain") { element<Int>("id") }))
    }
}
