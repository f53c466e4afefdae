package com.dalrotor.driver.bean

/**
 * 类别
 * @param type Int
 */
enum class OrderCreationType(var type: Int) {
    /**
     * Each entry carries a numeric type code; codes are not contiguous, and vehicle variants
     * occupy the 20s, 30s and 40s ranges.
     */
    NormalOrder(1), CameraOrder(2), BatchOrder(3), HelpBuyOrder(4), QrCodeOrder(5),
    // 鲜花车
    FlowerCar2(21), FlowerCar(22),
    // 蛋糕车
    CakeCar2(23), CakeCar(24),
    // 花篮车
    FlowerBasketCar2(25), FlowerBasketCar(26),
    // 皮卡特有 31:三轮车,32:轿车,33:中巴车/面包车,34:中型/小货车,35: 平板车,36: 大卡车
    Tricycle(31), SedanCar(32), MiniBus(33), MediumVan(34), FlatCar(35), Trucks(36),
    // 宠物车
    PetCar2(41), PetCar(42);
}
