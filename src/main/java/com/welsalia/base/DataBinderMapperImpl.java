package com.welsalia.base;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.welsalia.base module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
