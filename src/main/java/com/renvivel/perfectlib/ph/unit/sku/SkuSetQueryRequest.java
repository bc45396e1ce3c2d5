/*
 * Immutable request value holding SKU-set ids, an offset and a limit, created only through its
 * nested Builder. build copies the builder's ids into an ImmutableList, so builder calls made
 * after build do not change a request that already exists.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SkuSetQueryRequest {

    public static final class Request {
        /**
         * For SkuSet requests.
         */
        private List<Integer> skuSetIds;
        /**
         * Stays -1 when setOffset was never called on the builder.
         */
        private int offset;
        /**
         * Stays -1 when setLimit was never called on the builder.
         */
        private int limit;

        private Request(final Builder builder) {
            // copyOf rejects null elements. The builder only ever holds boxed ints added through
            // addSkuSetId, so none can be null.
            skuSetIds = ImmutableList.copyOf(builder.skuSetIds);
            offset = builder.offset;
            limit = builder.limit;
        }

        public final List<Integer> getSkuSetIds() {
            return skuSetIds;
        }

        public final int getOffset() {
            return offset;
        }

        public final int getLimit() {
            return limit;
        }

        public static final class Builder {

            /**
             * @see Request#skuSetIds
             */
            private Collection<Integer> skuSetIds = Collections.emptyList();
            /**
             * @see Request#offset
             */
            private int offset = -1;
            /**
             * @see Request#limit
             */
            private int limit = -1;

            public Builder() {
            }

            /**
             * Appends the id to any ids added before, so the builder holds every added id.
             */
            public final Builder addSkuSetId(final int skuSetId) {
                // The whole list is rebuilt on each call, so adding n ids copies about n²/2
                // elements in total. Duplicates are kept: adding 5 twice stores [5, 5].
                skuSetIds = ImmutableList.<Integer>builder().addAll(skuSetIds).add(skuSetId).build();
                return this;
            }

            /**
             * Any int is accepted, negatives included; no range check is made here or in build.
             */
            public final Builder setOffset(final int offset) {
                this.offset = offset;
                return this;
            }

            public final Builder setLimit(final int limit) {
                this.limit = limit;
                return this;
            }

            public final Request build() {
                return new Request(this);
            }
        }
    }
}
