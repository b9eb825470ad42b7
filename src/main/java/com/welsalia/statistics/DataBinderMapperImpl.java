package com.welsalia.statistics;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.welsalia.statistics module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
