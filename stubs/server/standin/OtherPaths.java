package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * The stand-in's paths for accident and complaint reports, equipment check, the customer-side screens (jobs M),
 * answered from backend.state. State under the seed key "other": the accident reports and complaints received
 * ("accidentReports", "prosecutions"), the customer side's moving packages ("pricePackages").
 */
class OtherPaths implements Area {
    /**
     * The price of a move with a package: its price, plus each started kilometre beyond its mileage (straight
     * line between the two "longitude,latitude" points) and each floor beyond its floors at either end, at the
     * package's fees (all in fen).
     */
    private static MockResponse calculatePrice(Backend backend, JsonObject other, JsonObject body) {
        JsonObject pack = null;
        for (JsonElement e : other.getAsJsonArray("pricePackages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(Backend.str(body, "pricePackageId"))) {
                pack = e.getAsJsonObject();
            }
        }
        String from = Backend.str(body, "fromLocation");
        String to = Backend.str(body, "toLocation");
        if (pack == null || from == null || to == null) {
            return backend.reply(400, "参数错误", JsonNull.INSTANCE);
        }
        String[] a = from.split(",");
        String[] b = to.split(",");
        double lng1 = Math.toRadians(Double.parseDouble(a[0])), lat1 = Math.toRadians(Double.parseDouble(a[1]));
        double lng2 = Math.toRadians(Double.parseDouble(b[0])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        int meters = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        int overMileage = Math.max(0, (int) Math.ceil(meters / 1000.0) - pack.get("maxMileage").getAsInt());
        int maxFloor = pack.get("maxFloor").getAsInt();
        int overFloor = Math.max(0, body.get("fromFloorNum").getAsInt() - maxFloor)
                + Math.max(0, body.get("toFloorNum").getAsInt() - maxFloor);
        long mileageFee = overMileage * pack.get("overMileageFee").getAsLong();
        long floorFee = overFloor * pack.get("overFloorFee").getAsLong();
        JsonObject price = new JsonObject();
        price.addProperty("distance", meters);
        price.addProperty("pricePackageTotalPrice", pack.get("price").getAsString());
        price.addProperty("overMileageNum", overMileage);
        price.addProperty("overMileageUnitPrice", pack.get("overMileageFee").getAsString());
        price.addProperty("overMileageTotalPrice", String.valueOf(mileageFee));
        price.addProperty("overFloorNum", overFloor);
        price.addProperty("overFloorUnitPrice", pack.get("overFloorFee").getAsString());
        price.addProperty("overFloorTotalPrice", String.valueOf(floorFee));
        price.addProperty("orderTotalPrice", String.valueOf(pack.get("price").getAsLong() + mileageFee + floorFee));
        return backend.ok(price);
    }

    @Override
    public MockResponse answer(Backend backend, String path, JsonObject body) {
        JsonObject other = backend.state.getAsJsonObject("other");
        switch (path) {
            case "rests/worker-accident-reporting/reporting-accidents": {
                // a report needs its photos and where it happened
                for (String key : new String[]{"supportingMaterials", "location", "address"}) {
                    String value = Backend.str(body, key);
                    if (value == null || value.isEmpty()) {
                        return backend.reply(400, key + " 不能为空", JsonNull.INSTANCE);
                    }
                }
                other.getAsJsonArray("accidentReports").add(body);
                return backend.ok(JsonNull.INSTANCE);
            }
            case "rests/rests/workerProsecutionRecord/app-report": {
                String reason = Backend.str(body, "prosecutionQ");
                if (reason == null || reason.isEmpty()) {
                    return backend.reply(400, "请选择举报原因", JsonNull.INSTANCE);
                }
                other.getAsJsonArray("prosecutions").add(body);
                return backend.ok(JsonNull.INSTANCE);
            }
            case "api/no-auth/get-all-price-package": {
                JsonObject packages = new JsonObject();
                packages.add("allPricePackage", other.get("pricePackages"));
                return backend.ok(packages);
            }
            case "api/no-auth/calculate-order-price":
                return calculatePrice(backend, other, body);
            default:
                return null;
        }
    }
}
