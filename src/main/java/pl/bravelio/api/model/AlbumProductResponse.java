/*
 * Wraps the product found under the JSON key "Product", which @SerializedName maps for Gson.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

public class AlbumProductResponse {

    @SerializedName("Product")
    private AlbumProductWithSections product;

    public AlbumProductWithSections getProduct() {
        return product;
    }
}
