/*
 * Any Java Consumer taking a nullable value serves as a metrics sink.
 */
package window.metrics

typealias MetricsSink = java.util.function.Consumer<Any?>
