/*
 * Two policies, with Default at ordinal 0 and MemoryCached at ordinal 1.
 */
package command

/** How SdkFacade.reload gets offerings: Default always fetches, MemoryCached serves the cached ones. */
enum class RefreshPolicy {
    Default, MemoryCached
}
