/*
 * Checks two saved-state helpers. RestoredClassesProvider registers itself in a StateRegistry and
 * saves the class names it has collected. DeferredAction is built from a source object and a
 * number, and when invoked it returns a value derived from that source. Each DeferredAction line
 * pairs one kind of source with the result expected for it.
 */
package app.savedstate

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.billing.PurchaseStorage
import app.commands.CommandFileStore
import app.commands.CommandSyncer
import app.commands.DeviceIdStore
import app.commands.GatewayClient
import command.CommandType
import gatewayapi.Api
import gatewayapi.proto.GatewayStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.StateRegistry
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A ContentProvider with empty answers, just enough for Robolectric to build and create one.
     */
    private class ShareProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun restoredClassesProviderRegistersAndSavesEachClassOnceInOrder() {
        val registry = StateRegistry()
        val provider = RestoredClassesProvider(registry)
        // Constructing the provider is enough to register it under this key.
        assertSame(provider, registry.providers["androidx.savedstate.Restarter"])
        provider.restoredClasses += listOf("b.Second", "a.First", "b.Second")
        // Duplicates are saved once, in first-seen order: b.Second, a.First, b.Second becomes
        // b.Second, a.First.
        assertEquals(arrayListOf("b.Second", "a.First"), provider.saveState().getStringArrayList("classes_to_restore"))
    }

    @Test
    fun deferredActionKinds() {
        val client = GatewayClient()
        try {
            // The stub that is returned uses the client's own channel.
            assertSame(client.channel, (DeferredAction(client, 3)() as GatewayStub).channel)
            // A cancelled scope keeps the syncer from loading or sending anything.
            val syncer = CommandSyncer(Api.GAIDRequest::class.java, context, CommandType.SetGAID, CoroutineScope(Job().apply { cancel() }), client)
            // The CommandFileStore that is returned keeps the syncer's CommandType.
            assertEquals(CommandType.SetGAID, (DeferredAction(syncer, 1)() as CommandFileStore).type)
        } finally {
            // close runs even if an assertion above fails, so the client does not outlive the
            // test.
            client.close()
        }
        // assertSame works because Context.getSharedPreferences returns one instance per file
        // name.
        assertSame(context.getSharedPreferences("zennoza.prefs", Context.MODE_PRIVATE), DeferredAction(DeviceIdStore(context), 2)())
        assertSame(context.getSharedPreferences("gsdaihghigashoigr", 0), DeferredAction(PurchaseStorage(context), 5)())
        val provider = Robolectric.buildContentProvider(ShareProvider::class.java).create().get()
        // The result is an authority string built from the app's package name.
        assertEquals(context.packageName + ".flutter.share_provider", DeferredAction(provider, 6)())
        val source = Any()
        // A plain object comes back unchanged.
        assertSame(source, DeferredAction(source, 8)())
        // Arrays and lists come back as iterators over their elements.
        assertEquals(listOf(1, 2), (DeferredAction(arrayOf<Any?>(1, 2), 9)() as Iterator<*>).asSequence().toList())
        assertEquals(listOf(3), (DeferredAction(listOf(3), 10)() as Iterator<*>).asSequence().toList())
        val id = DeferredAction(null, 11)() as String
        // With a null source the result is a new UUID string, which comes out unchanged after
        // being parsed and printed.
        assertEquals(id, UUID.fromString(id).toString())
    }
}
