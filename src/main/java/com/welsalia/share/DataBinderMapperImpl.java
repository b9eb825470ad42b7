package com.welsalia.share;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data binding mapper of the com.welsalia.share module, which has no binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
