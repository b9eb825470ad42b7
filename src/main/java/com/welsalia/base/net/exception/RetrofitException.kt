/*
 * Takes its message and cause from the response, null when absent.
 */
package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

class RetrofitException(val commonResponse: CommonResponse?) :
    RuntimeException(commonResponse?.msg, commonResponse?.cause)
