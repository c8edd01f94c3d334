/*
 * Value key that combines an Api, its options and a scope string. Keys are compared field by field
 * and hashed once at construction.
 */
package app.analytics;

import app.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKey<O extends Api.Options> {
   public final Api api;

   public final Api.Options options;

   public final String scope;
   public final int hash;
   

   public ApiKey(Api api, Api.Options options, String scope) {
      this.api = api;
      this.options = options;
      this.scope = scope;
      // The hash uses the same three fields that equals compares, so equal keys hash alike.
      this.hash = Arrays.hashCode(new Object[]{api, options, scope});
   }

   @Override
   public final boolean equals(Object other) {
      if(other == null) {
         return false;
      } else if(other == this) {
         return true;
      } else {
         if(other instanceof ApiKey) {
            ApiKey key = (ApiKey)other;
            // Objects.equal compares null-safely, so two keys with null options or a null scope
            // still match.
            if(Objects.equal(this.api, key.api) && Objects.equal(this.options, key.options) && Objects.equal(this.scope, key.scope)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
