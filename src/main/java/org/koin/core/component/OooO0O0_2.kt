package org.koin.core.component

import locator.ServiceLocator
import org.koin.core.Koin

/**
 * Koin 获取入口
 */
@OooO00o_2
public interface OooO0O0_2 {

    /**
     *  Koin 实例
     *
     * see [Koin]
     */
    public fun OooO0Oo(): Koin = ServiceLocator.get()
}
