package app.billing.purchase

import E6.m_2
import E6.n_2
import channel.ResultCallback
import g8.F_2
import command.OfferPackage
import command.Offerings
import app.zennoza.core.PurchaseCoroutine
import app.zennoza.core.SdkCore
import app.zennoza.core.SdkFacade
import sdk.VerifyCoroutine
import kotlin.jvm.functions.Function1

/**
 * 구매 플로우 핸들러
 * kind 0: 상품 조회 결과로 구매 시작
 * 그 외: 구매 검증 결과를 분석 이벤트로 기록하고 완료 처리를 예약
 */
class PurchaseFlowHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind 0 handles the offerings lookup; any other kind logs a purchase verification outcome and
     * hands it to the tracker.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = first as ResultCallback
                val session = second as PurchaseSession
                val result = p1 as n_2
                try {
                    val value = result.a
                    // A result value of type m_2 counts as no offerings, and its message (or a
                    // fallback text) goes to the callback instead.
                    val offerings = (if (value is m_2) null else value) as Offerings?
                    if (offerings == null) {
                        callback.onResult(null, "Error", n_2.a(value)?.message ?: "Offerings is null")
                        return Unit
                    }
                    val productId = third as String
                    val billingPackage = offerings.packages.firstOrNull { it.productId == productId }
                        ?: throw Exception("Package not found")
                    // A missing package or activity throws and is reported as an Error result by
                    // the catch below.
                    val activity = session.activity ?: throw Exception("Activity not found")

                    val tracker = PurchaseTracker(
                        callback,
                        session,
                        billingPackage,
                        productId
                    )

                    val core = SdkFacade.core()
                    // The tracker carries the same callback and session, so the later purchase
                    // outcome reaches the original caller.
                    F_2.s(core.workScope(), null, null, PurchaseCoroutine(billingPackage, core, activity, tracker, null), 3)
                } catch (e: Exception) {
                    callback.onResult(null, "Error", e.message)
                }
                return Unit
            }
            else -> {
                val result = p1 as n_2
                val core = first as SdkCore
                val events = core.analytics.value
                val value = result.a
                // Success means only that the result value is not an m_2; the error text comes
                // from n_2.a for the same value.
                val isSuccess = value !is m_2
                val errorMessage = n_2.a(value)?.toString()
                val pkg = second as OfferPackage

                // 구매 검증 결과 분석 이벤트 기록
                events.log(
                    "purchase_verify",
                    "product_id" to pkg.productId,
                    "type" to pkg.purchaseType.apiName,
                    "success" to isSuccess,
                    "error" to errorMessage
                )
                // The event is logged first, then the unchanged result is passed to the tracker on
                // the callback scope.
                F_2.s(core.callbackScope(), null, null, VerifyCoroutine(third as PurchaseTracker, result, null), 3)
                return Unit
            }
        }
    }
}
