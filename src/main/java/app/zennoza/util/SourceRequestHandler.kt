package app.zennoza.util

import channel.ResultCallback

/** The plug-in caller a consume request replies to. */
typealias SourceRequestHandler = ResultCallback
