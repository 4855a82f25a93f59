package ru.obnera.models.model.sale_point_info;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Точка продаж [id] компании по адресу [address]; [duration] - время в пути до неё, null - неизвестно.
 */
public final class SalePointInfo {

    private final long id;
    @Nullable
    private final UUID companyUuid;
    private final String address;
    @Nullable
    private final Long duration;

    public SalePointInfo(long id, @Nullable UUID companyUuid, String address, @Nullable Long duration) {
        this.id = id;
        this.companyUuid = companyUuid;
        this.address = address;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public UUID getCompanyUuid() {
        return companyUuid;
    }

    public String getAddress() {
        return address;
    }

    @Nullable
    public Long getDuration() {
        return duration;
    }
}
