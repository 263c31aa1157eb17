package app.billing.purchase

import channel.ResultCallback

typealias SourceRequest = ResultCallback
