package app.billing

import app.zennoza.core.SdkException
import command.CommandResult

// Результат покупки
class PurchaseResult(
    success: Boolean,
    val purchaseData: PurchaseDetails? = null,
    val error: PurchaseError = PurchaseError.Unknown,
    exception: SdkException? = null,
) : CommandResult(success, exception)
