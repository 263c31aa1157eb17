/*
 * Six commands in ordinal order, SetDevice 0 through SetPurchase 5.
 */
package command

/** The gateway commands; CommandDispatcher keeps one syncer per type, in this order. */
enum class CommandType {
    SetDevice, SetTest, SetAttribution, SetGAID, SetRegion, SetPurchase
}
