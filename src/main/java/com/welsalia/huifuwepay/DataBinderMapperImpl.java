package com.welsalia.huifuwepay;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.welsalia.huifuwepay module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
